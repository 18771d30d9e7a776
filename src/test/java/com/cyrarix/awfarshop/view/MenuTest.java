/*
 * Robolectric tests of the menu screens: a category's paged item list, an item's sizes, cart
 * counter and favourite heart, a Parcel round trip of an item, and the search screen. Most tests
 * call chooseBranch, build an activity with an Intent extra parsed from the server's seeded data,
 * and then poll with waitFor until asynchronous loading has filled a RecyclerView before asserting
 * on its rows. Cart counts and the favourite are checked on screen and in Realm, through the
 * private count and favourite helpers.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.Favourit;
import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Browse a category, an item's details, and search the menu. */
public class MenuTest extends ShopTestBase {

    @Test
    public void categoryListsItsItemsAndLoadsTheNextPageOnScroll() {
        // Called before the activity is built, so the screen starts with a branch already stored.
        chooseBranch();
        // The first seeded category, which the assertion on menu_name below expects to be Pizza.
        MainCategory pizza = gson.fromJson(server.categories.get(0), MainCategory.class);
        Activity menu = Robolectric.buildActivity(MenuItemsActivity.class,
                new Intent().putExtra(Constants.CAT_DATE, pizza)).setup().get();
        RecyclerView items = menu.findViewById(R.id.itemsRecycler);
        // The first page shows ten of the category's items. The second wait below expects eleven,
        // so one item is left for the next page.
        waitFor("the first page", () -> items.getAdapter().getItemCount() == 10);
        assertEquals("Pizza", text(menu, R.id.menu_name));

        // Scrolling far past the end brings the last row into view, and that loads the next page:
        // 10 rows become 11.
        items.scrollBy(0, 100000);
        waitFor("the second page", () -> items.getAdapter().getItemCount() == 11);
        // Positions 0 and 10 are the first and last rows, so the second page was appended after
        // the first and did not replace it.
        assertEquals("Margherita", name(items, 0));
        assertEquals("Supreme", name(items, 10));
    }

    @Test
    public void itemDetailsCountSizesIntoTheCartAndToggleTheFavourite() {
        chooseBranch();
        // The first seeded item; the compound keys and favourite query below expect its id to be
        // 1001.
        MenuProductItem margherita = gson.fromJson(server.items.get(0), MenuProductItem.class);
        Activity details = Robolectric.buildActivity(ItemDetailsActivity.class,
                new Intent().putExtra(Constants.itemData, margherita)).setup().get();
        assertEquals("Margherita", text(details, R.id.item_name));
        RecyclerView sizes = details.findViewById(R.id.itemPricesRecycler);
        waitFor("the sizes", () -> sizes.getAdapter().getItemCount() == 3);
        TextView badge = details.findViewById(R.id.cart_counter);
        // The cart badge stays hidden while nothing of this item is counted.
        assertEquals(View.GONE, badge.getVisibility());

        // Row 0 gets plus twice (count 2). Row 1 gets plus twice and minus once (count 1).
        row(sizes, 0).findViewById(R.id.plus_count).performClick();
        row(sizes, 0).findViewById(R.id.plus_count).performClick();
        row(sizes, 1).findViewById(R.id.plus_count).performClick();
        row(sizes, 1).findViewById(R.id.plus_count).performClick();
        row(sizes, 1).findViewById(R.id.decrease_count).performClick();
        // Polled, not asserted at once, because the counts reach Realm after the clicks return.
        waitFor("the counts in Realm", () -> count("1001_1") == 2 && count("1001_2") == 1);
        assertEquals("2", text(row(sizes, 0), R.id.count));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge reads 2 while three units sit in the cart across two sizes.
        assertEquals("2", badge.getText().toString());

        ImageView heart = details.findViewById(R.id.Favorite);
        heart.performClick();
        waitFor("the favourite stored", () -> favourite() != null);
        // getCreatedFromResId shows which drawable resource the heart now displays, so the icon
        // swap is checked along with the Realm row.
        assertEquals(R.drawable.ic_favourit_ac, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // A second click toggles the favourite off and deletes its Realm row.
        waitFor("the favourite removed", () -> favourite() == null);
        assertEquals(R.drawable.ic_favourt_nc, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /** An item that came without prices passes between screens, through a Parcel, as it was. */
    @Test
    public void itemWithoutPricesGoesThroughAParcel() {
        // The JSON has no prices field, so getPrices is null before the parcel as well as after
        // it.
        MenuProductItem tea = gson.fromJson("{\"item_id\":7,\"item_name\":\"Tea\"}", MenuProductItem.class);
        Parcel parcel = Parcel.obtain();
        tea.writeToParcel(parcel, 0);
        // The write left the position at the end; rewinding to 0 lets createFromParcel read from
        // the start.
        parcel.setDataPosition(0);
        MenuProductItem passed = MenuProductItem.CREATOR.createFromParcel(parcel);
        assertEquals("Tea", passed.getItemName());
        assertNull(passed.getPrices());
    }

    @Test
    public void searchByTypedTextAndByVoiceListsCategoriesThatOpenTheirItems() {
        chooseBranch();
        // The "query" extra is the voice search that the first wait names; "pizza" matches one
        // category.
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("query", "pizza")).setup().get();
        RecyclerView results = search.findViewById(R.id.search_results);
        waitFor("the voice search", () -> results.getAdapter().getItemCount() == 1);
        assertEquals("Pizza", category(results));

        EditText input = search.findViewById(R.id.search_input);
        input.setText("burg");
        // Simulates the keyboard's search key for the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are needed: the count is already 1 from the voice search, so waiting on
        // the count alone could pass before the Burgers result arrives.
        waitFor("the typed search", () -> results.getAdapter().getItemCount() == 1 && "Burgers".equals(category(results)));
        row(results, 0).performClick();
        Intent opened = nextStarted(search);
        assertEquals(MenuItemsActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the Burgers row opens its items with the MainCategory as a Serializable extra;
        // its id is expected to be 2.
        assertEquals(2, (int) ((MainCategory) opened.getSerializableExtra(Constants.CAT_DATE)).getCatId());
    }

    private static String name(RecyclerView items, int position) {
        return text(row(items, position), R.id.product_name);
    }

    private static String category(RecyclerView results) {
        return text(row(results, 0), R.id.category_name);
    }

    /**
     * A linear scan over every stored Price. It returns -1 while no row has the key, so the
     * waitFor above stays false until the row exists.
     */
    private int count(String compoundKey) {
        for (Price price : realm.where(Price.class).findAll()) {
            if (compoundKey.equals(price.getCompoundPrimaryKey())) {
                return price.getItem_count();
            }
        }
        return -1;
    }

    private Favourit favourite() {
        // The favourite for item 1001, or null when none is stored.
        return realm.where(Favourit.class).equalTo("itemId", 1001).findFirst();
    }
}
