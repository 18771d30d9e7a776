/*
 * Robolectric tests of the login screen: signing in by e-mail or phone, the toast for each refused
 * input, sign-up, and Facebook and Google sign-in. Each test builds fresh activities, performs
 * clicks and reads the stored Realm user, the latest toast and the next started activity. The
 * social tests put a fake account into a system property before the click and clear it to test the
 * no-account path. closeAccounts clears both properties after every test.
 */
package com.cyrarix.awfarshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.ShopTestBase;
import com.cyrarix.awfarshop.model.User;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Sign in with e-mail or phone, sign up, sign in with Facebook or Google. */
public class LoginTest extends ShopTestBase {

    @After
    public void clearAccounts() {
        // System properties are shared by the whole JVM, so leaving them set would change later
        // tests.
        System.clearProperty("awfarshop.facebook.account");
        System.clearProperty("awfarshop.google.account");
    }

    /**
     * Each call builds a new LoginActivity, fills both fields and taps the button.
     */
    private static LoginActivity login(String emailOrPhone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.emailInput);
        email.setText(emailOrPhone);
        ((TextView) activity.findViewById(R.id.passwordInput)).setText(password);
        // the login button, which has no id: android:onClick="checkInput"
        ((ViewGroup) email.getParent()).getChildAt(2).performClick();
        return activity;
    }

    private User storedUser() {
        return realm.where(User.class).findFirst();
    }

    private static void assertOpensHome(Activity activity) {
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void signInWithEmailStoresUserAndOpensHome() {
        // Sign-in by e-mail stores seed client 1, "Test", starts Home, finishes the screen and
        // shows the success toast.
        LoginActivity activity = login("test@example.com", "secret1");
        assertOpensHome(activity);
        assertTrue(activity.isFinishing());
        assertEquals(1, storedUser().getClient_id());
        assertEquals("Test", storedUser().getFirst_name());
        assertEquals(activity.getString(R.string.login_success_message), latestToast());
    }

    @Test
    public void loginChecksItsInputAndShowsTheRefusal() {
        // Local checks come first: a malformed e-mail, an empty password and a 5-character
        // password each get their own toast.
        LoginActivity activity = login("bad@", "secret1");
        assertEquals(activity.getString(R.string.email_error_message), latestToast());
        activity = login("test@example.com", "");
        assertEquals(activity.getString(R.string.password_error_message), latestToast());
        activity = login("test@example.com", "12345");
        assertEquals(activity.getString(R.string.password_error_message_char_num), latestToast());

        // A wrong password gets past the local checks, so its refusal comes from the server
        // asynchronously. Nothing is stored and nothing is started.
        LoginActivity refused = login("test@example.com", "wrong99");
        waitFor("the refusal", () -> refused.getString(R.string.login_fail_message).equals(latestToast()));
        assertNull(storedUser());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // digits go as "phone"
        assertOpensHome(login("01000000000", "secret1"));
        // The phone number signs in the same client 1 as the e-mail.
        assertEquals(1, storedUser().getClient_id());
    }

    @Test
    public void signUpRegistersStoresUserAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-up link only queues the start; SignUpActivity is built separately to fill it
        // in.
        login.findViewById(R.id.signup).performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.signup_first_name)).setText("Mona");
        ((EditText) activity.findViewById(R.id.signup_last_name)).setText("Said");
        ((EditText) activity.findViewById(R.id.signup_email)).setText("mona.signup@example.com");
        ((EditText) activity.findViewById(R.id.signup_phone)).setText("01233344455");
        ((EditText) activity.findViewById(R.id.signup_password)).setText("secret7");
        activity.findViewById(R.id.signup_done).performClick();
        assertOpensHome(activity);

        // The registered user is the last one in the server's list, and the stored user carries
        // its client id.
        JsonObject registered = server.users.get(server.users.size() - 1);
        assertEquals("mona.signup@example.com", registered.get("email_address").getAsString());
        assertEquals("Said", registered.get("last_name").getAsString());
        assertEquals("01233344455", registered.get("contact_phone").getAsString());
        assertEquals(registered.get("client_id").getAsInt(), storedUser().getClient_id());
        assertEquals("Mona", storedUser().getFirst_name());
    }

    @Test
    public void facebookAndGoogleSignInStoreTheUserAndOpenHome() {
        // A Facebook account is made available through the system property before the click.
        System.setProperty("awfarshop.facebook.account",
                "{\"id\":\"fb-77\",\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"email\":\"ann.fb@example.com\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.facebook_text_view).performClick();
        assertOpensHome(activity);
        assertEquals("Ann", storedUser().getFirst_name());
        assertEquals("ann.fb@example.com", storedUser().getEmail_address());
        // The user is deleted so the next stored user can only come from Google.
        realm.executeTransaction(r -> r.delete(User.class));

        System.setProperty("awfarshop.google.account",
                "{\"sub\":\"g-42\",\"email\":\"omar.g@example.com\",\"name\":\"Omar Nabil\"}");
        LoginActivity google = Robolectric.buildActivity(LoginActivity.class).setup().get();
        google.findViewById(R.id.Google_text_view).performClick();
        // the account picker gets no answer here: hand its result back
        shadowOf(google).receiveResult(shadowOf(google).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertOpensHome(google);
        assertEquals("omar.g@example.com", storedUser().getEmail_address());
        assertEquals("Omar Nabil", storedUser().getFirst_name());

        // no account on the device: Facebook cancels, Google fails with ApiException
        clearAccounts();
        realm.executeTransaction(r -> r.delete(User.class));
        LoginActivity none = Robolectric.buildActivity(LoginActivity.class).setup().get();
        none.findViewById(R.id.facebook_text_view).performClick();
        idle();   // ButterKnife takes no second click before the looper has run
        none.findViewById(R.id.Google_text_view).performClick();
        // The Google result comes back cancelled.
        shadowOf(none).receiveResult(shadowOf(none).getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        idle();
        // No activity starts and no user is stored when neither provider signs in.
        assertNull(shadowOf(none).getNextStartedActivity());
        assertNull(storedUser());
    }
}
