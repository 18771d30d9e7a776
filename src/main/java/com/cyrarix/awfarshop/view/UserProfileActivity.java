/*
 * On each onCreate, including after rotation, replace swaps whatever fragment the container
 * restored for a new UserProfileFragment, committed at once.
 */
package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.fragment.UserProfileFragment;

/**
 * Hosts UserProfileFragment: the stored user's details and addresses.
 */
public class UserProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new UserProfileFragment()).commitNow();
    }
}
