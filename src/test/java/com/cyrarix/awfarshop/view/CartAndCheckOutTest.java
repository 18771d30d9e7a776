/*
 * Robolectric tests of the cart screen, the order of its checkout refusals, the plus and minus
 * buttons, CartController.insetPrices, and checkout for delivery, pick-up and in-store. The cart
 * is filled by put, which writes a seed item with per-size counts into Realm, and count reads one
 * size back by its compound key, such as "1001_1". A checkout test goes openCheckOut, then tab,
 * then pick where there are pickers, then submit. Submit checks the order the fake server received
 * and waits until Realm holds no Price.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.dataBase.CartController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.view.fragment.checkout.DeliveryFragment;
import com.cyrarix.awfarshop.view.fragment.checkout.InStoreFragment;
import com.cyrarix.awfarshop.view.fragment.checkout.PickUpFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * The cart, its checkout rules, and checking out for delivery, pick-up and in-store.
 * The cart holds sizes counted as ItemDetailsActivity stores them: 2 small Margherita (60) and one
 * medium Pepperoni (95), 215 EGP.
 */
public class CartAndCheckOutTest extends ShopTestBase {

    /**
     * Each chosen size is one line, named by the size. The button shows 2 × 60 + 1 × 95 = 215.0.
     */
    @Test
    public void cartShowsTheChosenSizesAndTotalThenOpensCheckout() {
        chooseBranch();
        signIn();
        fillCart();
        Activity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView lines = cart.findViewById(R.id.cart_items_recycler);
        waitFor("the cart lines", () -> lines.getAdapter().getItemCount() == 2);
        assertEquals("Small", text(row(lines, 0), R.id.item_name));
        assertEquals("2", text(row(lines, 0), R.id.count));
        assertEquals("Medium", text(row(lines, 1), R.id.item_name));
        Button checkOut = cart.findViewById(R.id.check_out);
        // The total is shown with one decimal inside the button text.
        assertEquals("Check Out (215.0 EGP)", checkOut.getText().toString());

        checkOut.performClick();
        assertEquals(CheckOutActivity.class.getName(), nextStarted(cart).getComponent().getClassName());
    }

    /** CartFragment checks in this order: empty, under the minimum, over the maximum, signed out. */
    @Test
    public void checkoutIsRefusedWhenEmptyUnderTheMinimumOverTheMaximumOrSignedOut() {
        // Branch 102 (minimum 60, maximum 1500) sells an omelette under its minimum.
        Branch nasrCity = gson.fromJson(server.branches.get(1), Branch.class);
        // The branch goes into Realm directly and no one signs in, so every refusal up to the
        // sign-in check can be reached.
        realm.executeTransaction(r -> r.insert(nasrCity));
        Activity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Button checkOut = cart.findViewById(R.id.check_out);
        // The looper runs once so the screen has computed its total before the button is checked.
        idle();
        // An empty cart totals 0, which disables the button; its handler refuses as well.
        assertFalse(checkOut.isEnabled());
        checkOut.performClick();
        assertEquals(cart.getString(R.string.cart_empty), latestToast());

        put(3002, 1);      // one regular omelette: 30 EGP
        // The total updates asynchronously from Realm, so each step waits for the new figure
        // before tapping.
        waitFor("the total", () -> checkOut.getText().toString().contains("(30.0"));
        assertTrue(checkOut.isEnabled());
        checkOut.performClick();
        // 30 is under the minimum of 60.
        assertEquals(cart.getString(R.string.min_order), latestToast());

        // put overwrites the stored item, so the regular size drops back to 0 and only the large
        // size counts: 34 × 45 = 1530, over 1500.
        put(3002, 0, 34);  // 34 large omelettes: 1530 EGP
        waitFor("the total", () -> checkOut.getText().toString().contains("(1530.0"));
        checkOut.performClick();
        assertEquals(cart.getString(R.string.max_order_error), latestToast());

        // 90 lies between 60 and 1500, so the only refusal left is being signed out.
        put(3002, 0, 2);   // 2 large omelettes: 90 EGP, still signed out
        waitFor("the total", () -> checkOut.getText().toString().contains("(90.0"));
        checkOut.performClick();
        assertEquals(cart.getString(R.string.loginRequired), latestToast());
    }

    /** + and − in the cart change the count in Realm and the total; a count of 0 drops the line. */
    @Test
    public void plusAndMinusInTheCartUpdateTheTotalAndDropALineAtZero() {
        chooseBranch();
        fillCart();
        Activity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView lines = cart.findViewById(R.id.cart_items_recycler);
        Button checkOut = cart.findViewById(R.id.check_out);
        waitFor("the cart lines", () -> lines.getAdapter().getItemCount() == 2);

        // Plus on the small line: 2 → 3, total 3 × 60 + 95 = 275.
        row(lines, 0).findViewById(R.id.plus_count).performClick();
        waitFor("3 small", () -> count("1001_1") == 3);
        waitFor("the new total", () -> checkOut.getText().toString().equals("Check Out (275.0 EGP)"));
        assertEquals("3", text(row(lines, 0), R.id.count));

        // Minus on the medium line: 1 → 0, the line disappears, and the total is 3 × 60 = 180.
        row(lines, 1).findViewById(R.id.decrease_count).performClick();
        // The Price stays in Realm with a count of 0; count would report -1 if it had been
        // deleted.
        waitFor("no medium", () -> count("1002_2") == 0);
        waitFor("the line dropped", () -> lines.getAdapter().getItemCount() == 1);
        assertEquals("Check Out (180.0 EGP)", checkOut.getText().toString());
    }

    /** Prices added to a cart that holds some join the line of their own size, or make a new one. */
    @Test
    public void pricesAddedToTheCartJoinTheLineOfTheirSize() {
        // Both items are stored first with their seed counts, then prices are fed through the
        // controller.
        CartController cart = new CartController(realm, chooseBranch());
        put(1001);
        put(1002);
        cart.insetPrices(Collections.singletonList(new Price(1001, 1, 30, "Small", "", 2)));
        waitFor("the first line", () -> count("1001_1") == 2);
        // The second call adds its count of 1 to the small line already at 2, giving 3, and opens
        // the medium line at 1, so the cart holds one price per size key.
        cart.insetPrices(Arrays.asList(new Price(1002, 2, 95, "Medium", "", 1), new Price(1001, 1, 30, "Small", "", 1)));
        waitFor("the second line", () -> count("1002_2") == 1);
        assertEquals(3, count("1001_1"));
        assertEquals(2, realm.where(Cart.class).findFirst().getPrices().size());
    }

    @Test
    public void checkOutForDeliveryToAChosenAddress() {
        // The addresses belong to the first seed user, who is the one signed in.
        signIn();
        JsonObject home = address(9001, "Home"), work = address(9002, "Work");
        server.addresses.add(home);
        server.addresses.add(work);
        try {
            CheckOutActivity checkOut = openCheckOut(0);
            View tab = tab(checkOut, DeliveryFragment.class);
            Spinner addresses = tab.findViewById(R.id.delivery_address);
            // The spinner gets its adapter only after the addresses load, so a null adapter is
            // waited out.
            waitFor("the addresses", () -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 2);
            // Position 1 is "Work", whose id 9002 must reach the order.
            addresses.setSelection(1);
            pick(tab, R.id.delivery_action_date, R.id.delivery_action_time);
            JsonObject order = submit(checkOut, tab, "delivery");
            assertEquals("2030-01-05", order.get("delivery_date").getAsString());
            assertEquals("19:07", order.get("delivery_time").getAsString());
            assertEquals(9002, order.getAsJsonObject("address").get("client_address_id").getAsInt());
        } finally {
            // The added addresses are removed in finally so later tests see the seed lists
            // unchanged.
            server.addresses.remove(home);
            server.addresses.remove(work);
        }
    }

    @Test
    public void checkOutForPickUp() {
        signIn();
        CheckOutActivity checkOut = openCheckOut(1);
        View tab = tab(checkOut, PickUpFragment.class);
        pick(tab, R.id.delivery_action_date2, R.id.delivery_action_time2);
        // The pick-up tab sends trans_type "pickup" and the picked date and time.
        JsonObject order = submit(checkOut, tab, "pickup");
        assertEquals("2030-01-05", order.get("delivery_date").getAsString());
        assertEquals("19:07", order.get("delivery_time").getAsString());
    }

    @Test
    public void checkOutInStore() {
        signIn();
        CheckOutActivity checkOut = openCheckOut(2);
        // In-store needs no date, time or address; submit checks only the shared order fields.
        submit(checkOut, tab(checkOut, InStoreFragment.class), "dinein");
    }

    /** 2 small Margherita and 1 medium Pepperoni, as ItemDetailsActivity stores them. */
    private void fillCart() {
        put(1001, 2);
        put(1002, 0, 1);
    }

    /** Stores the seed item with the given counts for its sizes, in order. */
    private void put(int itemId, int... counts) {
        // The first seed item with this id is used.
        for (JsonObject json : server.items) {
            if (json.get("item_id").getAsInt() == itemId) {
                MenuProductItem item = gson.fromJson(json, MenuProductItem.class);
                for (int i = 0; i < counts.length; i++) {
                    // Counts apply to sizes in order; sizes beyond the given counts keep their
                    // seed values.
                    item.getPrices().get(i).setItem_count(counts[i]);
                }
                // insertOrUpdate replaces a stored item with the same key, so a second put resets
                // counts instead of adding to them.
                realm.executeTransaction(r -> r.insertOrUpdate(item));
                return;
            }
        }
        // An unknown id fails the test at once.
        throw new AssertionError("no seed item " + itemId);
    }

    /**
     * Scans every stored Price for the key and returns its count, or -1 if none matches.
     */
    private int count(String compoundKey) {
        for (Price price : realm.where(Price.class).findAll()) {
            if (compoundKey.equals(price.getCompoundPrimaryKey())) {
                return price.getItem_count();
            }
        }
        return -1;
    }

    private JsonObject address(int id, String title) {
        JsonObject address = new JsonObject();
        address.addProperty("client_address_id", id);
        // The address belongs to the first seed user, which signIn logs in.
        address.addProperty("user_id", server.users.get(0).get("client_id").getAsInt());
        address.addProperty("title", title);
        address.addProperty("street", "Nile St");
        address.addProperty("city_id", 1);
        address.addProperty("area_id", 1);
        return address;
    }

    /** Branch 101 with the cart filled, and the checkout on the given tab. */
    private CheckOutActivity openCheckOut(int tabIndex) {
        // Branch choice and cart filling happen before the activity is built, so the checkout
        // opens with the 215 cart.
        chooseBranch();
        fillCart();
        CheckOutActivity checkOut = Robolectric.buildActivity(CheckOutActivity.class).setup().get();
        ((TabLayout) checkOut.findViewById(R.id.tabs)).getTabAt(tabIndex).select();
        // Selecting a tab is handled on the looper, so it runs before the tab's fragment is looked
        // up.
        idle();
        return checkOut;
    }

    private static View tab(CheckOutActivity checkOut, Class<? extends Fragment> type) {
        // Returns the root view of the first fragment of the wanted type.
        for (Fragment fragment : checkOut.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks 5 January 2030 at 19:07 in the tab's date and time pickers. */
    private static void pick(View tab, int dateId, int timeId) {
        tab.findViewById(dateId).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 0, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tab.findViewById(timeId).performClick();
        idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(19, 7);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The fields show the date as year-month-day and the time as 24-hour hours:minutes.
        assertEquals("2030-01-05", text(tab, dateId));
        assertEquals("19:07", text(tab, timeId));
    }

    /**
     * Submits the tab's order and checks what the server stored (items, quantities, total, type),
     * that Home opens and that the cart is cleared. Returns the stored order.
     */
    private JsonObject submit(CheckOutActivity checkOut, View tab, String transType) {
        // The tab loads its total asynchronously; submitting before it reads 215.0 would test an
        // unfinished form.
        waitFor("the tab's total", () -> text(tab, R.id.total).contains("215.0"));
        // Orders are appended, so the new order is found at the old size.
        int before = server.orders.size();
        tab.findViewById(R.id.delivery_done).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(checkOut).getComponent().getClassName());
        assertEquals(before + 1, server.orders.size());
        JsonObject order = server.orders.get(before);
        assertEquals(transType, order.get("trans_type").getAsString());
        // Client 1 is the user signIn logs in.
        assertEquals(1, order.get("client_id").getAsInt());
        assertEquals(215.0, order.get("sub_total").getAsDouble(), 0.001);
        JsonArray items = order.getAsJsonArray("items");
        assertEquals(2, items.size());
        // Items arrive in cart order, each with its compound key and quantity.
        assertEquals("1001_1", items.get(0).getAsJsonObject().get("compound_key").getAsString());
        assertEquals(2, items.get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals("1002_2", items.get(1).getAsJsonObject().get("compound_key").getAsString());
        assertEquals(1, items.get(1).getAsJsonObject().get("qty").getAsInt());
        // The cart is cleared asynchronously after the order, so the test waits for Realm to hold
        // no Price.
        waitFor("the cart cleared", () -> realm.where(Price.class).findAll().isEmpty());
        return order;
    }
}
