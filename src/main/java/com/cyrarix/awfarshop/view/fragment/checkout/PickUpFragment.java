/*
 * Runs the pick-up checkout tab with ButterKnife. Binding in onCreateView fills the annotated
 * views, and observeOrder then shows the total and handles the order's answer. The click methods
 * open the shared date and time pickers, which hand their values to PickUpViewModel, or show the
 * loading dialog and submit the order. The bindings are released in onDestroyView.
 */
package com.cyrarix.awfarshop.view.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.viewModel.PickUpViewModel;

/**
 * Pick-up tab of the checkout: a date and a time at which the order is collected from the branch.
 */
public class PickUpFragment extends Fragment {

    @BindView(R.id.delivery_action_date2)
    TextView datePPicker;
    @BindView(R.id.delivery_action_time2)
    TextView TimePiker;
    @BindView(R.id.total)
    TextView Total;
    @BindView(R.id.delivery_done)
    Button doneOrder;
    Unbinder unbinder;
    private PickUpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_up, container, false);
        // Must run before observeOrder, which needs Total already bound.
        unbinder = ButterKnife.bind(this, view);
        viewModel = ViewModelProviders.of(this).get(PickUpViewModel.class);
        DeliveryFragment.observeOrder(this, viewModel.getRealmResultsMutableLiveData(), Total,
                viewModel.getOrderResponse(), viewModel.getNetworkError(), viewModel.getIOError(), viewModel::clearCart);
        return view;
    }

    /**
     * The picked date is shown on the label and also stored in the view model for the order; the
     * time method below works the same way.
     */
    @OnClick(R.id.delivery_action_date2)
    void setActionDate() {
        DeliveryFragment.pickDate(getActivity(), datePPicker, viewModel::setDate);
    }

    @OnClick(R.id.delivery_action_time2)
    void setActionTime() {
        DeliveryFragment.pickTime(getActivity(), TimePiker, viewModel::setTime);
    }

    @OnClick(R.id.delivery_done)
    void doneButtion() {
        ((BaseActivity) getActivity()).showLoading();
        viewModel.submitOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment no longer holds widgets from the destroyed view.
        unbinder.unbind();
    }
}
