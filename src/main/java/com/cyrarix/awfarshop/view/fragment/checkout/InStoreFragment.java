/*
 * Shows the in-store checkout tab: DeliveryFragment.observeOrder renders the cart total and
 * handles the order's answer, and the done button shows the loading dialog and then asks
 * InstoreViewModel to submit.
 */
package com.cyrarix.awfarshop.view.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.viewModel.InstoreViewModel;

/**
 * In-store tab of the checkout: the cart total and a button that sends the order.
 */
public class InStoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_store, container, false);
        InstoreViewModel viewModel = ViewModelProviders.of(this).get(InstoreViewModel.class);
        DeliveryFragment.observeOrder(this, viewModel.getRealmResultsMutableLiveData(), view.findViewById(R.id.total),
                viewModel.getOrderResponse(), viewModel.getNetworkError(), viewModel.getIOError(), viewModel::clearCart);
        // Unlike the delivery and pick-up tabs, no address, date or time is collected here, so
        // submitOrder runs with nothing set beforehand.
        view.findViewById(R.id.delivery_done).setOnClickListener(v -> {
            ((BaseActivity) getActivity()).showLoading();
            viewModel.submitOrder();
        });
        return view;
    }
}
