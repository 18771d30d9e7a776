/*
 * Sets up the order-tracking screen. ButterKnife binds the RecyclerView, which gets a vertical
 * linear layout and a new TRackingAdapter each time the view is created. The bindings are released
 * when the view is destroyed.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.view.adapter.TRackingAdapter;

/**
 * Order tracking list. TRackingAdapter has no rows yet, so the list stays empty.
 */
public class OrderTrackingFragment extends Fragment {

    @BindView(R.id.order_tracking_rec)
    RecyclerView trackingRec;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_tracking, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A RecyclerView lays out nothing without a layout manager, so this must be set before any
        // row can appear.
        trackingRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        trackingRec.setAdapter(new TRackingAdapter());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
