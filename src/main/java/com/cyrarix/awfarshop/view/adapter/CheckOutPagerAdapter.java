/*
 * Pager adapter that serves fragments and their tab titles from two parallel lists. The lists are
 * filled by addfragement, one call per page, in the order the pages appear.
 */
package com.cyrarix.awfarshop.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckOutPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mtitleList = new ArrayList<>();
    public CheckOutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists together, so page i and title i stay paired.
     */
    public void addfragement(Fragment fragement, String title){
                mFragmentList.add( fragement);
                mtitleList.add( title );

    }

    @Override
    public Fragment getItem(int i) {

        return mFragmentList.get( i );
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mtitleList.get( position );
    }
    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
