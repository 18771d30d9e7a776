/*
 * Feeds a two-page pager: page 0 shows order history and page 1 shows table reservation history,
 * with fixed English titles.
 */
package com.cyrarix.awfarshop.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrarix.awfarshop.view.fragment.orderhistory.OrderHistoryFragment;
import com.cyrarix.awfarshop.view.fragment.orderhistory.TableReservationHistoryFragment;

public class TabOrderHistoryAdapter extends FragmentPagerAdapter {


    public TabOrderHistoryAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {

        switch (i) {

            case 0:
                return new OrderHistoryFragment();

            case 1:
                return new TableReservationHistoryFragment();

        }
        return new OrderHistoryFragment();

    }

    @Override
    public int getCount() {
        // Keeps positions to 0 and 1, so the fallback fragment and the empty title are reached
        // only for other indices.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "Order History";


            case 1:
                return "Table History";

        }
        return "";
    }
}
