/*
 * Robolectric tests that drive the branch picker, the home screen, its drawer and bottom bar, the
 * language switch, log out and the photo slider against the seeded `server` lists and the local
 * Realm. Each test first sets state with the ShopTestBase helpers (chooseBranch, signIn, direct
 * Realm inserts), then builds an activity and checks what it shows and which activity it starts.
 * Lists fill asynchronously, so every check on a list waits with waitFor before reading rows.
 * Every HomeActivity here is built through home(), which records its controller so that closeHomes
 * can end it after the test.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrarix.awfarshop.BuildConfig;
import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Language;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.fragment.checkout.BookTableFragment;
import com.cyrarix.awfarshop.view.fragment.home.CartFragment;
import com.cyrarix.awfarshop.view.fragment.home.HomeFragment;
import com.cyrarix.awfarshop.view.fragment.orderhistory.OrderHistoryFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Choosing the branch, the home screen, its language switch and log out. */
public class BranchAndHomeTest extends ShopTestBase {

    /**
     * Controllers built by home() in the current test; closeHomes walks this list after each test.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    /** Ends the home screens, whose slider timers and language observers would outlive the test. */
    @After
    public void closeHomes() {
        for (ActivityController<HomeActivity> home : homes) {
            // setup() left each home resumed, so the lifecycle is wound down in order: pause, then
            // stop, then destroy.
            home.pause().stop().destroy();
        }
    }

    /**
     * The branch screen shows the current branch and one row per seeded branch. A tap, made after
     * the list's view is rebuilt, leaves exactly one stored Branch and starts Home once.
     */
    @Test
    public void changeBranchListsTheBranchesAndATapStoresOneAndOpensHome() {
        Branch current = chooseBranch();
        Activity screen = Robolectric.buildActivity(ChangeBranchActivity.class).setup().get();
        assertEquals(current.getRestaurantName(), text(screen, R.id.branch_name));
        RecyclerView list = screen.findViewById(R.id.restBranches);
        // The adapter is filled after the screen is set up, so its row count is polled until it
        // matches the seed.
        waitFor("the branches", () -> list.getAdapter().getItemCount() == server.branches.size());

        JsonObject second = server.branches.get(1);
        View row = row(list, 1);
        assertEquals(second.get("restaurant_name").getAsString(), text(row, R.id.radioBranch));
        // The address line is built as the state, one space, then the street.
        assertEquals(second.get("state").getAsString() + " " + second.get("street").getAsString(),
                text(row, R.id.branch_address));
        assertEquals("open to " + second.getAsJsonObject("openclose").get("end").getAsString(),
                text(row, R.id.branch_open_time));
        // A delta of 0 means the bar must carry the seed rate exactly.
        assertEquals(second.get("rate").getAsFloat(), ((RatingBar) row.findViewById(R.id.ratingBranch)).getRating(), 0);

        // the list's view made again, as on coming back to it, before the tap
        FragmentManager fragments = ((AppCompatActivity) screen).getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.container);
        // Detach followed by attach, each committed at once, rebuilds the fragment's view without
        // creating a new fragment.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        // The old RecyclerView is gone after the rebuild, so the list is looked up again before
        // the tap.
        RecyclerView shownAgain = screen.findViewById(R.id.restBranches);
        waitFor("the branches again", () -> shownAgain.getAdapter().getItemCount() == server.branches.size());

        tap(shownAgain, 1);
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // A null result means no second start was queued behind the one checked above, so the
        // rebuilt list did not start Home twice.
        assertNull("Home opened once", shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        // A count of one shows the chosen branch replaced the earlier choice rather than being
        // added beside it.
        assertEquals(1, realm.where(Branch.class).findAll().size());
        assertEquals(second.get("merchant_id").getAsInt(), realm.where(Branch.class).findFirst().getMerchantId().intValue());
    }

    /**
     * The home screen names the branch and loads its categories in pages. The guest drawer offers
     * share and about, and the guest bottom bar sends booking to log in.
     */
    @Test
    public void homeShowsTheBranchPagesItsCategoriesAndServesAGuest() {
        Branch branch = chooseBranch();
        HomeActivity home = home().get();
        assertEquals(branch.getRestaurantName(), text(home, R.id.restBranch));

        RecyclerView grid = home.findViewById(R.id.container).findViewById(R.id.menuRec);
        // The first page holds 10 categories.
        waitFor("the first page of categories", () -> grid.getAdapter().getItemCount() == 10);
        // The expected total is the number of seed categories whose merchant_id matches the chosen
        // branch.
        long all = server.categories.stream()
                .filter(c -> c.get("merchant_id").getAsInt() == branch.getMerchantId()).count();
        // A fling to the end of the grid is what makes the next page load.
        grid.fling(0, 20000);
        waitFor("the next page of categories", () -> grid.getAdapter().getItemCount() == all);

        RecyclerView drawer = drawerList(home);
        // A guest sees the nav_menu_register titles, in array order.
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.nav_menu_register)), titles(drawer));
        // Row 3 of the guest menu shares: it starts an ACTION_SEND intent whose text begins with
        // share_message.
        tap(drawer, 3);
        Intent share = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.share_message)));
        // Row 4 starts AboutAppActivity, which is then built from that intent to check the version
        // it shows.
        tap(drawer, 4);
        Intent about = nextStarted(home);
        assertEquals(AboutAppActivity.class.getName(), about.getComponent().getClassName());
        Activity aboutScreen = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        assertEquals(BuildConfig.VERSION_NAME, text(aboutScreen, R.id.version));

        tapBar(home, 3);
        assertTrue(shown(home) instanceof CartFragment);
        // For a guest, bar item 1 starts LoginActivity and leaves the cart fragment in the
        // container.
        tapBar(home, 1);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(shown(home) instanceof CartFragment);
        ((ViewGroup) home.findViewById(R.id.space)).getChildAt(2).performClick();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    /** The signed-in drawer and bottom bar open the user's screens where a guest is sent to log in. */
    @Test
    public void signedInDrawerAndBottomBarOpenTheUsersScreens() {
        // Unlike a guest, the signed-in user sees the nav_menu titles.
        chooseBranch();
        signIn();
        HomeActivity home = home().get();
        RecyclerView drawer = drawerList(home);
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.nav_menu)), titles(drawer));
        // Drawer row 0 opens the profile and row 2 the order history activity. Row 1 instead puts
        // OrderHistoryFragment in the container.
        tap(drawer, 0);
        assertEquals(UserProfileActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(drawer, 2);
        assertEquals(OrderHistoryActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tapBar(home, 1);
        assertTrue(shown(home) instanceof BookTableFragment);
        tap(drawer, 1);
        assertTrue(shown(home) instanceof OrderHistoryFragment);
        // Neither the bar tap nor the drawer's row 1 started an activity; both only swapped
        // fragments.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Tapping Arabic stores AR_LANG and recreates home. The recreated screen shows the Arabic
     * branch name and the category_name_trans field.
     */
    @Test
    public void arabicIsStoredAndTheRecreatedHomeShowsArabicNames() {
        Branch branch = chooseBranch();
        ActivityController<HomeActivity> controller = home();
        HomeActivity english = controller.get();
        RecyclerView englishGrid = english.findViewById(R.id.container).findViewById(R.id.menuRec);
        waitFor("the categories", () -> englishGrid.getAdapter().getItemCount() > 0);
        // The first grid row is expected to show the first seed category, in English here.
        assertEquals(server.categories.get(0).get("category_name").getAsString(), text(row(englishGrid, 0), R.id.category_name));

        english.findViewById(R.id.languageAr).performClick();
        // The controller hands back the new instance once the activity is recreated, so the test
        // polls until it differs from the English one.
        waitFor("the home screen recreated", () -> controller.get() != english);
        assertEquals(Constants.AR_LANG, realm.where(Language.class).findFirst().getType());
        HomeActivity arabic = controller.get();
        assertEquals(branch.getRestaurantNameAr(), text(arabic, R.id.restBranch));
        RecyclerView grid = arabic.findViewById(R.id.container).findViewById(R.id.menuRec);
        waitFor("the categories again", () -> grid.getAdapter().getItemCount() > 0);
        // After the switch the same row shows the seed's translated name.
        assertEquals(server.categories.get(0).get("category_name_trans").getAsString(), text(row(grid, 0), R.id.category_name));
    }

    /**
     * Drawer row 5 logs out: the Realm user is deleted, and the rebuilt drawer turns to the guest
     * menu.
     */
    @Test
    public void logOutFromTheDrawerDeletesTheUserAndShowsTheGuestMenu() {
        chooseBranch();
        signIn();
        HomeActivity home = home().get();
        tap(drawerList(home), 5);
        // The delete is asynchronous, so the test waits for Realm to hold no User.
        waitFor("the user deleted", () -> realm.where(User.class).findAll().isEmpty());
        // The drawer is fetched again, since it is rebuilt after log out.
        RecyclerView drawer = drawerList(home);
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.nav_menu_register)), titles(drawer));
        tap(drawer, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Null shows the single tap started LoginActivity only once.
        assertNull("the tap ran once", shadowOf(home).getNextStartedActivity());
    }

    /** One dot per gallery photo; the branch shown again keeps one timer, a page a tick. */
    @Test
    public void sliderShowsADotPerPhotoAndTurnsOnePageATick() {
        // A TestScheduler stands in for every computation scheduler, so slider timers tick only
        // when the test advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // This branch is inserted straight into Realm without chooseBranch. The test expects
            // it to carry two gallery photos, which gives two dots.
            Branch twoPhotos = gson.fromJson(server.branches.get(1), Branch.class);
            realm.executeTransaction(r -> r.insert(twoPhotos));
            HomeActivity home = home().get();
            assertEquals(2, ((ViewGroup) home.findViewById(R.id.circleContainer)).getChildCount());

            // Editing the stored branch fires its change listener, and home shows the branch
            // again. The pager landing on item 1 after the 2-second advance is the test's evidence
            // of a single timer turning one page.
            realm.executeTransaction(r -> r.where(Branch.class).findFirst().setRate(1f));
            // The main looper runs the change first, so any new timer exists before the clock
            // moves.
            idle();
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            idle();
            assertEquals(1, ((ViewPager) home.findViewById(R.id.product_images_slider)).getCurrentItem());
        } finally {
            // RxJavaPlugins.reset runs in finally, so later tests get real schedulers even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    /**
     * Builds a resumed HomeActivity and records its controller for closeHomes.
     */
    private ActivityController<HomeActivity> home() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        homes.add(home);
        return home;
    }

    /** The drawer's menu list (the home fragment's grid has the same id). */
    private static RecyclerView drawerList(HomeActivity home) {
        // The grid and the drawer share the menuRec id. Climbing four parents from the branch name
        // view reaches a container whose first menuRec is the drawer's list, so a layout change to
        // that nesting breaks this lookup.
        return ((ViewGroup) home.findViewById(R.id.restBranch).getParent().getParent().getParent().getParent())
                .findViewById(R.id.menuRec);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Each title is read from the row at that position, for every position the adapter
        // reports.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.title));
        }
        return titles;
    }

    /** A finger tap on a row, as RecyclerItemClickListener sees it. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The centre of the row, in the list's coordinates, because getX and getY are relative to
        // the parent.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, form a tap rather than a scroll or a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The looper runs the work the tap posted, such as starting an activity, before the caller
        // checks it.
        idle();
    }

    /** Taps item 0-3 of the bottom bar (the centre button sits between items 1 and 2). */
    private static void tapBar(HomeActivity home, int item) {
        ((ViewGroup) home.findViewById(R.id.space)).getChildAt(item < 2 ? item : item + 1).performClick();
    }

    private static Fragment shown(AppCompatActivity activity) {
        // The fragment currently in the container, or null if none is there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
