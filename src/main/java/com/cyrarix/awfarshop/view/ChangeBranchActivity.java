/*
 * Fills the shared container layout with a new ChangeBranchFragment using replace and commitNow,
 * so the fragment is attached synchronously in onCreate and Back leaves the activity.
 */
package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.fragment.ChangeBranchFragment;

/**
 * Hosts ChangeBranchFragment, which stores the chosen branch and finishes this screen.
 */
public class ChangeBranchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ChangeBranchFragment()).commitNow();
    }
}
