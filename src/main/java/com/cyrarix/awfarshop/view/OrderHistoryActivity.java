/*
 * Shows order history as tabs. A TabOrderHistoryAdapter built on the support fragment manager
 * feeds the ViewPager, and the TabLayout takes its tabs from that pager. The view binding made in
 * onCreate is released in onDestroy.
 */
package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.adapter.TabOrderHistoryAdapter;
import com.google.android.material.tabs.TabLayout;

public class OrderHistoryActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TabOrderHistoryAdapter viewpagerAdapter;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);

        // The Unbinder is kept so that onDestroy can clear the bound views.
        unbinder = ButterKnife.bind(this);

        viewpagerAdapter = new TabOrderHistoryAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        // Tabs are created from the pager's adapter and stay in step with page changes.
        tabLayout.setupWithViewPager(viewPager);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
