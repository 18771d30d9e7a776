package com.cyrarix.awfarshop.view;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrarix.awfarshop.BuildConfig;
import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;

/**
 * Shows the app name (from the layout) and the version name of this build.
 */
public class AboutAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ((TextView) findViewById(R.id.version)).setText(BuildConfig.VERSION_NAME);
    }
}
