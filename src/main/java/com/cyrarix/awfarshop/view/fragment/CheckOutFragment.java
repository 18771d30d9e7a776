/*
 * Shows a checkout screen that consists only of the inflated fragment_check_out layout.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyrarix.awfarshop.R;

public class CheckOutFragment extends Fragment {


    /**
     * Passing false lets the fragment manager, not the inflater, attach the view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_check_out, container, false);
    }
}
