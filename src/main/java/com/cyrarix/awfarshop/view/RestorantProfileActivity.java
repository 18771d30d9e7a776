/*
 * Loads the common container layout and swaps in a new StoreInfoFragment synchronously; no
 * back-stack entry is added, so Back closes the screen.
 */
package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.fragment.StoreInfoFragment;

/**
 * Hosts StoreInfoFragment: the stored branch's details and its review form.
 */
public class RestorantProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new StoreInfoFragment()).commitNow();
    }
}
