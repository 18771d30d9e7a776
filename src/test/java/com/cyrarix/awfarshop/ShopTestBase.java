package com.cyrarix.awfarshop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Book;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Delivery;
import com.cyrarix.awfarshop.model.Favourit;
import com.cyrarix.awfarshop.model.InStore;
import com.cyrarix.awfarshop.model.Language;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.model.UserAddress;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import io.realm.Realm;
import shopapi.ShopApiServer;

/**
 * Shared set-up: one shop API stand-in per test JVM (the app's Retrofit instance is static, so its
 * base URL is fixed at first use), an empty Realm store and a new language controller before each
 * test, and helpers that run the
 * main looper until the app's asynchronous work is done.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static ShopApiServer server;
    protected final Gson gson = new Gson();
    protected Realm realm;

    @Before
    public void startServerAndClearStore() {
        if (server == null) {
            server = ShopApiServer.start(0);
            System.setProperty("awfarshop.api", server.baseUrl());
        }
        // Screens left open by earlier tests observe the language singleton: each test gets its own.
        ReflectionHelpers.setStaticField(LanguageController.class, "controller", null);
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (Class<? extends io.realm.RealmModel> c : new Class[]{Book.class, Branch.class, Cart.class,
                    Delivery.class, Favourit.class, InStore.class, Language.class, MenuProductItem.class,
                    Price.class, User.class, UserAddress.class}) {
                r.delete(c);
            }
        });
        // the store's change notice runs now, not lost with a test that never runs the looper
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity that the given one starts. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The row at position, laid out on screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " on screen", holder);
        return holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Stores the first seed branch as the chosen one, as ChangeBranchFragment does. */
    protected Branch chooseBranch() {
        Branch branch = gson.fromJson(server.branches.get(0), Branch.class);
        realm.executeTransaction(r -> r.insert(branch));
        return branch;
    }

    /** Stores the seed user as the signed-in one, as LoginActivity does. */
    protected User signIn() {
        User user = gson.fromJson(server.users.get(0), User.class);
        realm.executeTransaction(r -> r.insertOrUpdate(user));
        return user;
    }
}
