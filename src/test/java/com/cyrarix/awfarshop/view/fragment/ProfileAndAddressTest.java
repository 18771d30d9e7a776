/*
 * Robolectric tests of the profile screen and of adding an address in MapActivity. The profile
 * test edits fields through AlertDialogs and lists and deletes an address. The other tests fill
 * MapActivity's fields and spinners, then tap addLocation and check what reaches server.addresses
 * or which toast refuses it. server.addresses and server.cities are shared across tests, so a test
 * that changes them restores them. The helpers type, listed, choose, refused and openMap wrap the
 * waiting and idling that the asynchronous spinners and toasts need.
 */
package com.cyrarix.awfarshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.view.MapActivity;
import com.cyrarix.awfarshop.view.UserProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The profile with its addresses; adding an address. */
public class ProfileAndAddressTest extends ShopTestBase {

    @Test
    public void profileShowsEditsAndDeletesAddresses() {
        // a user of its own, so that only this test's address is listed
        User user = gson.fromJson("{\"client_id\":9150,\"first_name\":\"Sara\",\"last_name\":\"Adel\","
                + "\"email_address\":\"sara@example.com\",\"contact_phone\":\"01099988877\"}", User.class);
        // Stored before the activity is built, since the profile shows the stored user's fields.
        realm.executeTransaction(r -> r.insert(user));
        JsonObject address = new JsonObject();
        address.addProperty("client_address_id", 9151);
        address.addProperty("user_id", 9150);
        address.addProperty("title", "Work");
        address.addProperty("street", "Tahrir St.");
        // Added to the server's list before the screen opens, so the screen's address request
        // returns it.
        server.addresses.add(address);

        Activity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The decor view is the root under which the text helper looks up the profile labels.
        View screen = profile.getWindow().getDecorView();
        assertEquals("Sara", text(screen, R.id.first_name_value));
        assertEquals("Adel", text(screen, R.id.last_name_value));
        assertEquals("sara@example.com", text(screen, R.id.email_value));
        assertEquals("01099988877", text(screen, R.id.phone_value));

        profile.findViewById(R.id.change_firstname).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(" Salma ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // idle runs the posted main-looper tasks so the label is updated. The typed " Salma "
        // appears trimmed as "Salma".
        assertEquals("Salma", text(screen, R.id.first_name_value));
        waitFor("the new name stored", () -> "Salma".equals(realm.where(User.class).findFirst().getFirst_name()));

        // a new password is typed hidden and stays masked
        profile.findViewById(R.id.change_password).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText password = (EditText) shadowOf(dialog).getView();
        // The dialog's field combines the plain text class with the password variation, so typed
        // characters are masked.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        password.setText("secret9");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The shown value is ten asterisks, although "secret9" has seven characters.
        assertEquals("**********", text(screen, R.id.password_value));

        RecyclerView addresses = profile.findViewById(R.id.locationRec);
        waitFor("the address listed", () -> addresses.getAdapter().getItemCount() == 1);
        // Measuring and laying out the RecyclerView creates child views for the adapter's rows;
        // getChildAt relies on these.
        addresses.measure(1000, 1000);
        addresses.layout(0, 0, 1000, 1000);
        assertEquals("Work", text(addresses.getChildAt(0), R.id.address_title));
        assertEquals("Tahrir St.", text(addresses.getChildAt(0), R.id.address_street));
        addresses.getChildAt(0).findViewById(R.id.address_delete).performClick();
        // The row is removed from the adapter at once, while the server's deletion is polled
        // below.
        assertEquals(0, addresses.getAdapter().getItemCount());
        waitFor("the address deleted on the server", () -> !server.addresses.contains(address));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The spinner, once its list of count entries has come from the server. */
    private static Spinner listed(Activity activity, int spinnerId, int count) {
        Spinner spinner = activity.findViewById(spinnerId);
        // A null adapter means the list has not arrived yet. A count of 0 is accepted, for an
        // empty list from the server. idle then lets the spinner's pending selection callbacks
        // run.
        waitFor("the spinner's list", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == count);
        idle();
        return spinner;
    }

    /** Picks an entry of the spinner's list, as a user does. */
    private static void choose(Activity activity, int spinnerId, int position, int count) {
        Spinner spinner = listed(activity, spinnerId, count);
        // the first entry is chosen by itself; Robolectric's setSelection reports even an unchanged choice
        if (spinner.getSelectedItemPosition() != position) {
            spinner.setSelection(position);
            // Runs the selection listener's posted work, such as loading the areas of a newly
            // chosen city.
            idle();
        }
    }

    private static MapActivity openMap() {
        // Location permissions are granted before the activity is built, so it starts with access
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        idle();
        return map;
    }

    @Test
    public void addingAnAddressSendsItWithTheChosenArea() {
        signIn();
        MapActivity map = openMap();
        type(map, R.id.titleLocation, "Home");
        // the first city, Cairo (1)
        choose(map, R.id.spinnercity, 0, 3);
        // Position 1 of the chosen city's three areas; area_id 12 is asserted below.
        choose(map, R.id.spinnerArea, 1, 3);         // Nasr City, area 12
        type(map, R.id.address, "Abbas El Akkad St.");
        type(map, R.id.buildNumber, "12");
        type(map, R.id.floarNum, "3");
        type(map, R.id.flatNum, "7");
        type(map, R.id.additionalInfo, "next to the bank");
        // Tapping the map sets a location. Without it the form is refused with latitude_error, as
        // the last check in addressFieldsAreCheckedInOrder shows.
        map.findViewById(R.id.mapView).performClick();
        // Taken before the tap, so the new address is expected at index before.
        int before = server.addresses.size();
        map.findViewById(R.id.addLocation).performClick();

        waitFor("the address stored", () -> server.addresses.size() == before + 1);
        JsonObject stored = server.addresses.get(before);
        // The user that signIn stores is expected to have id 1.
        assertEquals(1, stored.get("user_id").getAsInt());
        assertEquals("Home", stored.get("title").getAsString());
        assertEquals(1, stored.get("city_id").getAsInt());
        assertEquals(12, stored.get("area_id").getAsInt());
        assertEquals("Abbas El Akkad St.", stored.get("street").getAsString());
        // flatNum's "7" is sent as apartment_number.
        assertEquals("7", stored.get("apartment_number").getAsString());
        assertEquals("next to the bank", stored.get("location_info").getAsString());
        assertTrue(stored.has("latitude"));
        waitFor("the map closed", map::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        server.addresses.remove(stored);   // other tests list the seed user's addresses
    }

    /** Taps done and expects the one toast given, and nothing sent. */
    private static void refused(Activity map, int message) {
        // Each refused tap must add exactly one toast and leave the server's address count
        // unchanged.
        int toasts = ShadowToast.shownToastCount(), addresses = server.addresses.size();
        map.findViewById(R.id.addLocation).performClick();
        idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(map.getString(message), latestToast());
        assertEquals(addresses, server.addresses.size());
    }

    @Test
    public void addressFieldsAreCheckedInOrder() {
        // Before signIn, the first refusal is loginRequired even with every field empty, so the
        // login check comes ahead of the field checks.
        refused(openMap(), R.string.loginRequired);
        signIn();
        // A copy, so the finally block can restore the seeded cities after the list is changed.
        List<JsonObject> cities = new ArrayList<>(server.cities);
        JsonObject noAreas = new JsonObject();
        noAreas.addProperty("city_id", 99);
        noAreas.addProperty("city_name_en", "Nowhere");
        noAreas.addProperty("city_name_ar", "Nowhere");
        MapActivity map;
        try {
            // With no cities the city spinner lists zero entries. An empty title is refused first;
            // once the title is typed, the missing city is refused.
            server.cities.clear();
            map = openMap();
            listed(map, R.id.spinnercity, 0);
            refused(map, R.string.title_error);
            type(map, R.id.titleLocation, "Home");
            refused(map, R.string.city_sellect_error);
            // a city without areas comes first and is chosen
            server.cities.add(noAreas);
            server.cities.addAll(cities);
            map = openMap();
            listed(map, R.id.spinnercity, cities.size() + 1);
        } finally {
            server.cities.clear();
            server.cities.addAll(cities);
        }
        type(map, R.id.titleLocation, "Home");
        // City 99 has no areas, so the area spinner stays empty and the form is refused with
        // Area_sellect_error.
        listed(map, R.id.spinnerArea, 0);
        refused(map, R.string.Area_sellect_error);
        // Position 1 is the first seeded city; its area list has three entries.
        choose(map, R.id.spinnercity, 1, cities.size() + 1);
        choose(map, R.id.spinnerArea, 0, 3);
        // Each field filled in turn moves the refusal to the next check: street, building, floor,
        // apartment, then latitude, because the map is never tapped here.
        refused(map, R.string.street_error);
        type(map, R.id.address, "Talaat Harb St.");
        refused(map, R.string.building_number_error);
        type(map, R.id.buildNumber, "5");
        refused(map, R.string.floor_number_error);
        type(map, R.id.floarNum, "2");
        refused(map, R.string.apartment_number_error);
        type(map, R.id.flatNum, "4");
        refused(map, R.string.latitude_error);
    }
}
