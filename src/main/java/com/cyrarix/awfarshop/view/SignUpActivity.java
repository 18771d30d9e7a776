/*
 * Validates the form and sends it through LoginViewModel.registerUser, then reacts to four
 * LiveData streams. I/O errors and other failures each dismiss the loading dialog with a toast, a
 * returned user is saved through inserertNewUser, and the result of that save decides whether
 * HomeActivity opens.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.viewModel.LoginViewModel;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a new user. As in LoginActivity, the returned user is stored and HomeActivity opens.
 */
public class SignUpActivity extends BaseActivity {

    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // The emitted value is ignored; any emission means the request failed at the network
        // level.
        viewModel.getIoErrors().observe(this, isError -> {
            dissmisDilog();
            Toasty.error(this, getString(R.string.NetworkConnectionError)).show();
        });
        viewModel.getNetworkResult().observe(this, networkResult -> {
            dissmisDilog();
            Toasty.error(this, getString(R.string.somethingWrong)).show();
        });
        // A null user means the server refused the registration.
        viewModel.getLoginStatus().observe(this, user -> {
            if (user != null) {
                Toasty.success(this, R.string.login_success_message).show();
                // The dialog stays open here, because getInsertedSuccess dismisses it once the
                // save reports back.
                viewModel.inserertNewUser(user);
            } else {
                dissmisDilog();
                Toasty.error(this, R.string.login_fail_message).show();
            }
        });
        viewModel.getInsertedSuccess().observe(this, inserted -> {
            dissmisDilog();
            if (inserted) {
                startActivity(new Intent(this, HomeActivity.class));
                // Finishing removes sign-up from the back stack after going home.
                finish();
            } else {
                Toasty.error(this, R.string.internal_error).show();
            }
        });
        findViewById(R.id.signup_done).setOnClickListener(v -> signUp());
    }

    /**
     * The email and password get the same checks as on the login screen.
     */
    private void signUp() {
        String email = text(R.id.signup_email);
        String password = text(R.id.signup_password);
        // The checks run in order and stop at the first failure, so only one error toast appears.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toasty.error(this, R.string.email_error_message).show();
            return;
        }
        // Six characters is the minimum; for example, a five-character password is refused before
        // any request is sent.
        if (password.length() < 6) {
            Toasty.error(this, R.string.password_error_message_char_num).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Name and phone are sent as typed, empty strings included; only the email and the
        // password are checked.
        map.put("firstname", text(R.id.signup_first_name));
        map.put("lastname", text(R.id.signup_last_name));
        map.put("email", email);
        map.put("phone", text(R.id.signup_phone));
        map.put("password", password);
        map.put("store_id", Constants.RESTOURANT_ID);
        // Whichever observer fires next closes the dialog opened here.
        showLoading();
        viewModel.registerUser(map);
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
