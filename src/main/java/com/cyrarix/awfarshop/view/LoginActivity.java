/*
 * Sign-in screen that offers three ways in: email or phone with a password, Facebook, and Google.
 * Each way ends in a call on LoginViewModel, and the results come back through LiveData observers
 * registered in onCreate. Those observers dismiss the loading dialog, show a toast and, once the
 * user record is stored, open HomeActivity. A successful login first emits a User, which starts
 * the insertion of that user, and only the insertion result leads to the home screen. Facebook and
 * Google profile data are gathered into the shared map field before being passed to
 * registerUserFaceOrGoogle.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.viewModel.LoginViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.emailInput)
    TextView emailIput;
    @BindView(R.id.passwordInput)
    TextView passwordInput;
    private LoginViewModel viewModel;
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to pick out
     * that result.
     */
    private final int RC_SIGN_IN = 9001;
    private CallbackManager callbackManager;
    /**
     * Carries social-profile values from the async callbacks into registerUserFaceOrGoogle. The
     * Facebook and Google paths both write into this one instance.
     */
    private Map<String, Object> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(LoginActivity.this).get(LoginViewModel.class);

        viewModel.getIoErrors().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                // Only true counts as an IO failure; null and false are ignored.
                if (isError != null && isError) {
                    Toasty.error(LoginActivity.this, "io exception").show();
                    dissmisDilog();
                }
            }
        });

        // Any emission counts as a network failure; the emitted value itself is not read.
        viewModel.getNetworkResult().observe(this, networkResult -> {
            dissmisDilog();
            Toasty.error(LoginActivity.this, "network exception").show();
        });
        viewModel.getLoginStatus().observe(this, new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                // A non-null user means the credentials were accepted. The loading dialog stays up
                // while the user is inserted, and the getInsertedSuccess observer decides what
                // happens next.
                if (user != null) {
                    Toasty.success(LoginActivity.this, R.string.login_success_message).show();

                    showLoading();
                    viewModel.inserertNewUser(user);

                } else {
                    dissmisDilog();
                    Toasty.error(LoginActivity.this, R.string.login_fail_message).show();

                }
            }
        });

        viewModel.getInsertedSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean inserted) {
                // Null is ignored. True opens HomeActivity and finishes this screen so that Back
                // does not return to login; false shows an internal error.
                if (inserted != null) {
                    if (inserted) {
                        dissmisDilog();
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        finish();
                    } else {
                        dissmisDilog();
                        Toasty.error(LoginActivity.this, R.string.internal_error).show();
                    }
                }
            }
        });

        // Ends any Facebook session left from before, ahead of setting up the login callback.
        LoginManager.getInstance().logOut();
        mAuth = FirebaseAuth.getInstance();
        // Requesting the ID token is what later lets firebaseAuthWithGoogle build a Firebase
        // credential from the signed-in Google account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // This manager only receives Facebook results because onActivityResult forwards every
        // activity result to it.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {

                    @Override

                    public void onSuccess(LoginResult loginResult) {
                        // Fetches the logged-in Facebook user's profile. The fields bundle set
                        // below limits the response to id, names, email and picture.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                            try {
                                Log.v("SignUpActivity", object.toString());
                                map.put("store_id", Constants.RESTOURANT_ID);
                                map.put("user_id", object.getString("id"));
                                map.put("firstname", object.getString("first_name"));
                                map.put("lastname", object.getString("last_name"));
                                map.put("register_type", "facebook");

                                // Email and phone may be absent from the profile, so they are
                                // added only when present. A missing id or name makes getString
                                // throw, which is caught and logged, and then no registration
                                // happens.
                                if (object.has("email"))
                                    map.put("email", object.getString("email"));
                                if (object.has("phone"))
                                    map.put("phone", object.getString("phone"));
                                viewModel.registerUserFaceOrGoogle(map);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putString("fields", "id,first_name,last_name,name,email,picture");
                        request.setParameters(bundle);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }

                });
    }

    /**
     * Opens sign-up and finishes this activity, so login is not left on the back stack.
     */
    @OnClick(R.id.signup)
    public void signUp(View v) {
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    /**
     * Validates the input before any request is made; the first failing check shows its toast and
     * returns. The identifier must match either the email pattern or the phone pattern, and the
     * password needs at least six characters. For example, "abc12" (five characters) is rejected
     * and "abc123" passes.
     */
    public void checkInput(View view) {
        String email = emailIput.getText().toString();
        String password = passwordInput.getText().toString();

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                !Patterns.PHONE.matcher(email).matches()) {
            Toasty.error(this, R.string.email_error_message).show();
            return;
        }
        if (password.isEmpty()) {
            Toasty.error(this, R.string.password_error_message).show();
            return;
        }
        if (password.length() < 6) {
            Toasty.error(this, R.string.password_error_message_char_num).show();
            return;
        }
        // The loading dialog is shown only after validation passes; the observers dismiss it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The identifier is sent under "mail" or "phone" depending on which pattern it matches. A
        // string that matches both gets both keys.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
            map.put("mail", email);
        if (Patterns.PHONE.matcher(email).matches())
            map.put("phone", email);
        map.put("password", password);
        map.put("store_id", Constants.RESTOURANT_ID);
        viewModel.loginUserLiveData(map);
    }

    /**
     * Starts Facebook login with read permissions. The outcome reaches the callback registered in
     * onCreate by way of onActivityResult.
     */
    @OnClick(R.id.facebook_text_view)
    public void facbookbutton(View view) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("public_profile");
        permissions.add("email");
        permissions.add("user_friends");
        LoginManager.getInstance().logInWithReadPermissions(
                this, permissions);
    }


    @OnClick(R.id.Google_text_view)
    public void googleLogin(View view) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check, so the Facebook SDK sees its own results
        // whatever their code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    /**
     * getResult with ApiException.class throws that exception when Google sign-in did not succeed.
     * The exception is only logged, and the user gets no message.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            firebaseAuthWithGoogle(account);
        } catch (ApiException e) {
            Timber.e(e);
        }
    }


    /**
     * Exchanges the Google ID token for a Firebase sign-in. On success the Firebase user fills the
     * map: both first and last name get the display name, and any missing value becomes a single
     * space. Registration then goes through the same view-model call as the Facebook path.
     */
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        try {
                            FirebaseUser user = task.getResult().getUser();
                            map.put("store_id", Constants.RESTOURANT_ID);
                            if (user != null) {
                                map.put("user_id", user.getUid());
                                map.put("firstname", user.getDisplayName() != null ? user.getDisplayName() : " ");
                                map.put("lastname", user.getDisplayName() != null ? user.getDisplayName() : " ");
                                map.put("register_type", "google");
                                map.put("email", user.getEmail() != null ? user.getEmail() : " ");
                                map.put("phone", user.getPhoneNumber() != null ? user.getPhoneNumber() : " ");
                                viewModel.registerUserFaceOrGoogle(map);
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    } else {
                        Toasty.error(this, "login fail").show();
                    }
                });
    }
}
