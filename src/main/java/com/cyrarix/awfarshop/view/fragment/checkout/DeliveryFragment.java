package com.cyrarix.awfarshop.view.fragment.checkout;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.model.request.CartResponse;
import com.cyrarix.awfarshop.view.HomeActivity;
import com.cyrarix.awfarshop.viewModel.DeliveryViewModel;

import es.dmoral.toasty.Toasty;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Delivery tab of the checkout: one of the user's addresses, a date and a time. Also holds the
 * date, time and order helpers the other checkout screens share.
 */
public class DeliveryFragment extends Fragment {

    private DeliveryViewModel viewModel;
    private List<UserAddress> addresses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery, container, false);
        viewModel = ViewModelProviders.of(this).get(DeliveryViewModel.class);
        TextView date = view.findViewById(R.id.delivery_action_date);
        TextView time = view.findViewById(R.id.delivery_action_time);
        Spinner addressSpinner = view.findViewById(R.id.delivery_address);
        date.setOnClickListener(v -> pickDate(getActivity(), date, viewModel::setDate));
        time.setOnClickListener(v -> pickTime(getActivity(), time, viewModel::setTime));
        // The spinner lists the address titles in the order of the loaded list.
        viewModel.getuserAddressLiveData().observe(getViewLifecycleOwner(), userAddresses -> {
            addresses = userAddresses;
            List<String> titles = new ArrayList<>();
            for (UserAddress address : userAddresses)
                titles.add(address.getTitle());
            addressSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, titles));
        });
        viewModel.getuserAddress();
        observeOrder(this, viewModel.getRealmResultsMutableLiveData(), view.findViewById(R.id.total),
                viewModel.getOrderResponse(), viewModel.getNetworkError(), viewModel.getIOError(), viewModel::clearCart);
        view.findViewById(R.id.delivery_done).setOnClickListener(v -> {
            int position = addressSpinner.getSelectedItemPosition();
            if (position >= 0)
                viewModel.setUserAddress(addresses.get(position));
            ((BaseActivity) getActivity()).showLoading();
            viewModel.submitOrder();
        });
        return view;
    }

    /**
     * Opens a date picker on today; the chosen date, as yyyy-MM-dd, is shown in view and passed to
     * onPicked.
     */
    static void pickDate(Context context, TextView view, Consumer<String> onPicked) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            String date = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day);
            view.setText(date);
            onPicked.accept(date);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens a 24-hour time picker on now; the chosen time, as HH:mm, is shown in view and passed to
     * onPicked.
     */
    static void pickTime(Context context, TextView view, Consumer<String> onPicked) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, (picker, hour, minute) -> {
            String time = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
            view.setText(time);
            onPicked.accept(time);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * Shared by the checkout tabs: shows the cart total in total, and handles the order's answer.
     * Without error the cart is cleared and HomeActivity opens on top of a cleared stack; an error
     * answer or a failed request shows a toast.
     */
    static void observeOrder(Fragment fragment, LiveData<RealmResults<Price>> prices, TextView total,
                             LiveData<CartResponse> response, LiveData<Boolean> networkError,
                             LiveData<Boolean> ioError, Runnable clearCart) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        prices.observe(fragment.getViewLifecycleOwner(), results -> {
            double sum = 0;
            for (Price price : results)
                sum += price.getItem_count() * price.getPrice();
            total.setText(activity.getString(R.string.total_amount) + " " + sum + " EGP");
        });
        response.observe(fragment.getViewLifecycleOwner(), cartResponse -> {
            activity.dissmisDilog();
            if (cartResponse.getError()) {
                Toasty.error(activity, activity.getString(R.string.somethingWrong)).show();
                return;
            }
            clearCart.run();
            activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });
        networkError.observe(fragment.getViewLifecycleOwner(), error -> {
            activity.dissmisDilog();
            Toasty.error(activity, activity.getString(R.string.somethingWrong)).show();
        });
        ioError.observe(fragment.getViewLifecycleOwner(), error -> {
            activity.dissmisDilog();
            Toasty.error(activity, activity.getString(R.string.NetworkConnectionError)).show();
        });
    }
}
