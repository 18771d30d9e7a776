/*
 * Builds the table-booking form. The date and time labels open the shared pickers from
 * DeliveryFragment, which store their picks in BookTableViewModel, while name, phone, guests and
 * notes are read straight from their EditText fields when Done is pressed. Done shows the
 * activity's loading dialog and submits the gathered map. Each of the three answer streams
 * (booking response, network error, I/O error) dismisses that dialog and shows a toast. All
 * observers are tied to the view lifecycle, so they stop with the view.
 */
package com.cyrarix.awfarshop.view.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.viewModel.BookTableViewModel;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

/**
 * Books a table at the stored branch for the signed-in user: name, phone, guests, date, time and
 * notes. The answer is shown as a toast.
 */
public class BookTableFragment extends Fragment {

    private BookTableViewModel viewModel;
    /**
     * Kept so text() can look up the form fields after onCreateView has returned.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_book_table, container, false);
        viewModel = ViewModelProviders.of(this).get(BookTableViewModel.class);
        TextView date = view.findViewById(R.id.book_date);
        TextView time = view.findViewById(R.id.book_time);
        date.setOnClickListener(v -> DeliveryFragment.pickDate(getActivity(), date, viewModel::setDate));
        time.setOnClickListener(v -> DeliveryFragment.pickTime(getActivity(), time, viewModel::setTime));
        // The host must be a BaseActivity; it is cast once here and captured by every observer and
        // click handler below.
        BaseActivity activity = (BaseActivity) getActivity();
        viewModel.getBookingResponse().observe(getViewLifecycleOwner(), response -> {
            activity.dissmisDilog();
            // An answer flagged as an error gets the generic failure toast; only an answer without
            // the flag gets the booking success message.
            if (response.isError())
                Toasty.error(activity, getString(R.string.somethingWrong)).show();
            else
                Toasty.success(activity, R.string.booking_success).show();
        });
        viewModel.getNetWorkErro().observe(getViewLifecycleOwner(), error -> {
            activity.dissmisDilog();
            Toasty.error(activity, getString(R.string.somethingWrong)).show();
        });
        // I/O failures get the connection message, unlike the generic text used for the
        // network-error stream above.
        viewModel.getIOError().observe(getViewLifecycleOwner(), error -> {
            activity.dissmisDilog();
            Toasty.error(activity, getString(R.string.NetworkConnectionError)).show();
        });
        view.findViewById(R.id.book_done).setOnClickListener(v -> {
            // Date and time must have been picked: a missing value fails the request.
            Map<String, String> map = new HashMap<>();
            map.put("booking_name", text(R.id.book_name));
            map.put("mobile", text(R.id.book_phone));
            map.put("number_guest", text(R.id.book_guests));
            map.put("date_booking", viewModel.getDate());
            map.put("booking_time", viewModel.getTime());
            map.put("booking_notes", text(R.id.book_notes));
            // Whichever observer fires for this request closes the dialog opened here.
            activity.showLoading();
            viewModel.submitBooking(map);
        });
        return view;
    }

    private String text(int id) {
        // Returns the field's text as typed, with no trimming or checks, so whatever the user
        // entered is sent as is.
        return ((EditText) view.findViewById(id)).getText().toString();
    }
}
