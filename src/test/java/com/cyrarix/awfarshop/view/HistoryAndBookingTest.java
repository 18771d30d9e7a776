/*
 * Robolectric tests that book a table from the home screen's booking fragment and read order and
 * booking history. The booking test fills the form, picks a date and time in dialogs and checks
 * what the fake server stored. The history test first makes a user, an order and a booking through
 * direct HTTP calls to the same server, stores that user in Realm, then checks the single row each
 * history list shows, both in OrderHistoryActivity and in home's tracking tab.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.view.fragment.checkout.BookTableFragment;
import com.cyrarix.awfarshop.view.fragment.orderhistory.OrderHistoryFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Book a table; order and table-booking history. */
public class HistoryAndBookingTest extends ShopTestBase {

    /** Taps bottom-bar item index (0 settings, 1 booking, 2 tracking, 3 cart; the centre button sits between 1 and 2). */
    private static void tapBottomBar(HomeActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.space)).getChildAt(index < 2 ? index : index + 1).performClick();
        // The looper runs the fragment change before the caller inspects the container.
        idle();
    }

    private static void clickOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming may post work, so the looper runs before the next step.
        idle();
    }

    /**
     * Booking a table from bar item 1 stores one booking on the server with the form's values, the
     * chosen branch and the signed-in user.
     */
    @Test
    public void bookingATableSendsItToTheServer() {
        chooseBranch();
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapBottomBar(home, 1);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BookTableFragment);

        ((EditText) home.findViewById(R.id.book_name)).setText("Table Tester");
        ((EditText) home.findViewById(R.id.book_phone)).setText("01122233344");
        ((EditText) home.findViewById(R.id.book_guests)).setText("4");
        ((EditText) home.findViewById(R.id.book_notes)).setText("by the window");
        home.findViewById(R.id.book_date).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 5, 6);
        clickOk();
        home.findViewById(R.id.book_time).performClick();
        idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(20, 15);
        clickOk();
        assertEquals("2030-06-06", text(home, R.id.book_date));
        int before = server.bookings.size();
        home.findViewById(R.id.book_done).performClick();

        // The booking is sent asynchronously, so the test polls the server's list until it grows
        // by one.
        waitFor("the booking", () -> server.bookings.size() == before + 1);
        JsonObject booking = server.bookings.get(before);
        assertEquals("Table Tester", booking.get("booking_name").getAsString());
        assertEquals("01122233344", booking.get("mobile").getAsString());
        assertEquals(4, booking.get("number_guest").getAsInt());
        assertEquals("2030-06-06", booking.get("date_booking").getAsString());
        assertEquals("20:15", booking.get("booking_time").getAsString());
        assertEquals("by the window", booking.get("booking_notes").getAsString());
        // 101 is the branch chooseBranch stores, and user 1 is the one signIn logs in.
        assertEquals(101, booking.get("merchant_id").getAsInt());
        assertEquals(1, booking.get("user_id").getAsInt());
        waitFor("the success toast", () -> home.getString(R.string.booking_success).equals(latestToast()));
    }

    /** Calls the shop API as another client would; answers the body's "data". */
    private static JsonObject call(String method, String pathAndQuery, String body) {
        try {
            // The request goes straight to the fake server's base URL, outside the app's own
            // client.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
            connection.setRequestMethod(method);
            // Output is enabled and the UTF-8 body written only when there is a body; the GET call
            // passes null.
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // Returns the whole parsed response; callers pick out "data" themselves.
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            // IOException is rethrown unchecked, so a failed call fails the test.
            throw new UncheckedIOException(e);
        }
    }

    private static View onlyRow(View screen, int recyclerId) {
        RecyclerView list = screen.findViewById(recyclerId);
        // Waits for exactly one row; the wait message names the list by its resource name.
        waitFor("one row in " + screen.getResources().getResourceEntryName(recyclerId),
                () -> list.getAdapter().getItemCount() == 1);
        return row(list, 0);
    }

    @Test
    public void historyListsTheUsersOrdersAndBookings() {
        // A freshly registered user has no other orders or bookings, so each history list should
        // hold one row.
        JsonObject user = call("POST", "register", "{\"firstname\":\"Hana\",\"lastname\":\"Ali\","
                + "\"email\":\"hana.history@example.com\",\"phone\":\"01555000111\",\"password\":\"secret5\"}")
                .getAsJsonObject("data");
        int id = user.get("client_id").getAsInt();
        // One order for two of price 3 of item 1001, which the row shows as "2 pieces of Large
        // size".
        call("POST", "add-order", "{\"type\":3,\"user_id\":" + id + ",\"store_id\":101,"
                + "\"prices\":[{\"parent_id\":1001,\"price_id\":3,\"item_count\":2}]}");
        // The booking is made with a GET whose fields travel in the query string.
        call("GET", "book?booking_name=Hana&mobile=01555000111&date_booking=2030-01-02&booking_time=19:30"
                + "&number_guest=3&merchant_id=101&user_id=" + id, null);
        chooseBranch();
        // The registered user is put in Realm as the signed-in user instead of using signIn.
        realm.executeTransaction(r -> r.insert(gson.fromJson(user, User.class)));

        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        // Both history lists live inside the activity's view pager, so each is searched for there.
        View order = onlyRow(history.findViewById(R.id.view_pager), R.id.orderHistory);
        assertEquals("pending", text(order, R.id.statustext));
        assertEquals("Total: 220.0 .", text(order, R.id.total_price));
        assertEquals("2 pieces of Large size ,", text(order, R.id.details));
        View booking = onlyRow(history.findViewById(R.id.view_pager), R.id.table_history_rec);
        assertEquals("Hana", text(booking, R.id.branchname));
        assertEquals("2030-01-02", text(booking, R.id.orderdate));
        assertEquals("19:30", text(booking, R.id.ordertime));
        assertEquals("pending", text(booking, R.id.statustext));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Bar item 2 opens tracking, the same order history as a fragment in home's container.
        tapBottomBar(home, 2);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderHistoryFragment);
        assertEquals("pending", text(onlyRow(home.findViewById(R.id.container), R.id.orderHistory), R.id.statustext));
    }
}
