/*
 * Hosts the location chooser: after setting its layout it puts a new ChoseLocationFragment into
 * the container and commits with commitNow, so the fragment is attached before onCreate returns.
 */
package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.fragment.ChoseLocationFragment;

public class MapActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        getSupportFragmentManager().beginTransaction().replace(R.id.container,new ChoseLocationFragment()).commitNow();


    }
}
