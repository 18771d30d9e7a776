package com.cyrarix.awfarshop.view;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.view.adapter.CheckOutPagerAdapter;
import com.cyrarix.awfarshop.view.fragment.checkout.DeliveryFragment;
import com.cyrarix.awfarshop.view.fragment.checkout.InStoreFragment;
import com.cyrarix.awfarshop.view.fragment.checkout.PickUpFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * One tab per order type: delivery, pick-up and in-store. Each tab's fragment submits the cart
 * through its own view model.
 */
public class CheckOutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        CheckOutPagerAdapter adapter = new CheckOutPagerAdapter(getSupportFragmentManager());
        adapter.addfragement(new DeliveryFragment(), getString(R.string.delivery_tab));
        adapter.addfragement(new PickUpFragment(), getString(R.string.pick_up_tab));
        adapter.addfragement(new InStoreFragment(), getString(R.string.in_store_tab));
        ViewPager viewPager = findViewById(R.id.view_pager);
        // All three pages keep their views, so their observers are registered once.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
