/*
 * Robolectric tests of the store info screen, which shows the branch and language read from Realm
 * and posts reviews to server.reviews. Both tests give a guest and a signed-in user the same
 * thanks toast, but only the signed-in review is expected on the server. waitForReview polls
 * server.reviews for a comment.
 */
package com.cyrarix.awfarshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Language;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.RestorantProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The store info screen shows the stored branch and sends a signed-in user's review. */
public class StoreInfoTest extends ShopTestBase {

    @Test
    public void storeInfoShowsTheBranchAndSendsAReview() {
        // The stored branch is expected to be open, so the status reads open_now.
        Branch branch = chooseBranch();
        User user = signIn();
        Activity screen = Robolectric.buildActivity(RestorantProfileActivity.class).setup().get();
        assertEquals(branch.getRestaurantName(), text(screen, R.id.RestTitle));
        assertEquals(screen.getString(R.string.open_now), text(screen, R.id.textBranchStatus));
        // The hours line joins open_from, the open time, to and the close time, with single spaces
        // between them.
        assertEquals(screen.getString(R.string.open_from) + " " + branch.getOpen() + " "
                + screen.getString(R.string.to) + " " + branch.getClose(), text(screen, R.id.openTimetext));

        ((RatingBar) screen.findViewById(R.id.ratingBarbranch)).setRating(2);
        ((EditText) screen.findViewById(R.id.commentInput)).setText("Great pizza");
        screen.findViewById(R.id.addRateBtn).performClick();
        // The toast is a fixed English text, not a string resource.
        assertEquals("thanks for review", latestToast());
        assertEquals("", text(screen, R.id.commentInput));
        JsonObject review = waitForReview("Great pizza");
        assertEquals(user.getClient_id(), review.get("user_id").getAsInt());
        // The bar's rating of 2 arrives in "rate" as 2.0.
        assertEquals(2.0, review.get("rate").getAsDouble(), 0);
    }

    /** A closed branch in Arabic; a guest is thanked but the review is not sent. */
    @Test
    public void closedBranchInArabicAndAGuestsReviewIsNotSent() {
        // The second seeded branch, whose getService is false, so the screen shows close_now.
        Branch closed = gson.fromJson(server.branches.get(1), Branch.class);
        assertFalse(closed.getService());
        realm.executeTransaction(r -> {
            r.insert(closed);
            // A stored Arabic Language row makes the title use the branch's Arabic name.
            r.insert(new Language(0, "arabic", Constants.AR_LANG, "ar"));
        });
        Activity screen = Robolectric.buildActivity(RestorantProfileActivity.class).setup().get();
        assertEquals(closed.getRestaurantNameAr(), text(screen, R.id.RestTitle));
        assertEquals(screen.getString(R.string.close_now), text(screen, R.id.textBranchStatus));

        EditText comment = screen.findViewById(R.id.commentInput);
        comment.setText("Guest words");
        screen.findViewById(R.id.addRateBtn).performClick();
        assertEquals("thanks for review", latestToast());
        signIn();
        comment.setText("Signed-in words");
        screen.findViewById(R.id.addRateBtn).performClick();
        // The signed-in review is awaited first, which gives the earlier guest tap time to reach
        // the server if it had been sent.
        waitForReview("Signed-in words");
        assertFalse(server.reviews.stream().anyMatch(r -> r.get("review").getAsString().equals("Guest words")));
    }

    private JsonObject waitForReview(String comment) {
        // A one-element array lets the lambda keep the match, since a captured local must be
        // effectively final.
        JsonObject[] found = new JsonObject[1];
        // The assignment inside the condition keeps the first review with this text, and polling
        // stops once one exists.
        waitFor("the review on the server", () -> (found[0] = server.reviews.stream()
                .filter(r -> r.get("review").getAsString().equals(comment)).findFirst().orElse(null)) != null);
        return found[0];
    }
}
