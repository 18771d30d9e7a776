/*
 * Lists the stored user's table bookings, with the same steps as the order history screen.
 * onCreateView binds the RecyclerView and attaches the adapter with a vertical layout manager.
 * onActivityCreated then gets a view model scoped to this fragment. If a user is stored, it
 * registers one-shot error observers, builds a user_id and merchant_id map, shows the host
 * activity's loading dialog and requests the booking history. The booking observer hides the
 * dialog, logs the count and passes the list to the adapter. All observers use the view lifecycle,
 * so they stop when the view is destroyed.
 */
package com.cyrarix.awfarshop.view.fragment.orderhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.view.adapter.TableRecirvationHistoryAdapter;
import com.cyrarix.awfarshop.viewModel.OrederHistoryViewModel;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class TableReservationHistoryFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to release tableRec.
     */
    Unbinder unbinder;
    @BindView(R.id.table_history_rec)
    RecyclerView tableRec;
    private OrederHistoryViewModel orederHistoryViewModel;
    private TableRecirvationHistoryAdapter adapter;

    public TableReservationHistoryFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table_reservation_history, container, false);
        // Binding must come first because tableRec is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        adapter = new TableRecirvationHistoryAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        tableRec.setAdapter(adapter);
        tableRec.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment-scoped instance, separate from the one the order history fragment uses.
        orederHistoryViewModel = ViewModelProviders.of(this).get(OrederHistoryViewModel.class);
        User user = orederHistoryViewModel.getCurrentUser();
        Branch branch = orederHistoryViewModel.getcurrentBranch();
        // Without a stored user, no request is made and no loading dialog is shown. The booking
        // observer is still attached below.
        if (user != null) {
            // Error observers are attached before the request so a failure during loading reaches
            // them.
            initNetworkAndIOError();
            Map<String, Object> data = new HashMap<>();
            data.put("user_id", user.getClient_id());
            data.put("merchant_id", branch.getMerchantId());
            ((BaseActivity) getActivity()).showLoading();
            orederHistoryViewModel.loadUserBookingHistory(data);
        }

        // Each value dismisses the loading dialog, including an empty list.
        orederHistoryViewModel.getLiveDataBookingHistory().observe(getViewLifecycleOwner(), bookTables -> {
            ((BaseActivity) getActivity()).dissmisDilog();
            // The format string has no space before %s, so four bookings log as "booking
            // history4".
            Timber.v("booking history%s", bookTables.size());
            adapter.updatedBookingList(bookTables);
        });
    }

    public void initNetworkAndIOError() {
        // Removes itself on the first error, then hides the dialog and shows a long generic error
        // toast.
        orederHistoryViewModel.getNetworkError().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                orederHistoryViewModel.getNetworkError().removeObservers(getViewLifecycleOwner());
                ((BaseActivity) getActivity()).dissmisDilog();
                Toasty.error(getActivity(), getActivity().getResources().getString(R.string.somethingWrong)
                        , Toast.LENGTH_LONG).show();
            }
        });

        // Short toast with the icon flag set. It also detaches itself after one delivery.
        orederHistoryViewModel.getIOError().observe(getViewLifecycleOwner(), aBoolean -> {

            orederHistoryViewModel.getIOError().removeObservers(getViewLifecycleOwner());

            ((BaseActivity) getActivity()).dissmisDilog();
            Toasty.error(getActivity(), getActivity().getResources().getString(R.string.NetworkConnectionError)
                    , Toast.LENGTH_SHORT, true).show();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases tableRec. Calling unbind again on the same binding would throw.
        unbinder.unbind();
    }
}
