/*
 * Lists the stored user's past orders. onCreateView inflates the layout, binds the RecyclerView
 * and gives it an adapter and a vertical layout manager, so the adapter exists before
 * onActivityCreated registers observers that write to it. onActivityCreated gets a view model
 * scoped to this fragment. When a user is stored, it builds a user_id and merchant_id request,
 * shows the host activity's loading dialog, registers one-shot error observers and starts the
 * load. Every delivery of the order list hides that dialog and replaces the adapter's contents.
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
import com.cyrarix.awfarshop.view.adapter.OrderHistoryAdapter;
import com.cyrarix.awfarshop.viewModel.OrederHistoryViewModel;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the signed-in user's order history for the current branch as a vertical list. Error and
 * list observers use the fragment's view as lifecycle owner.
 */
public class OrderHistoryFragment extends Fragment {

    /**
     * Assigned in onActivityCreated through ViewModelProviders.of(this), so it outlives view
     * recreation. Its LiveData gives the last value it holds to each new observer.
     */
    private OrederHistoryViewModel orederHistoryViewModel;
    private OrderHistoryAdapter orderHistoryAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear
     * orderHistoryRec.
     */
    Unbinder unbinder;
    @BindView(R.id.orderHistory)
    RecyclerView orderHistoryRec;


    public OrderHistoryFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order_history, container, false);
        // Must run before orderHistoryRec is used, since the field stays null until binding sets
        // it.
        unbinder = ButterKnife.bind(this, view);
        orderHistoryAdapter = new OrderHistoryAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        orderHistoryRec.setAdapter(orderHistoryAdapter);
        orderHistoryRec.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the table reservation fragment, which makes the same call on
        // itself, gets a separate instance with its own LiveData.
        orederHistoryViewModel = ViewModelProviders.of(this).get(OrederHistoryViewModel.class);
        User user = orederHistoryViewModel.getCurrentUser();
        Branch branch = orederHistoryViewModel.getcurrentBranch();
        // With no stored user, nothing is requested and no dialog is shown. The list observer
        // below is still registered and receives any value the view model already holds.
        if (user != null) {
            // Values go in unconverted, e.g. client id 12 and merchant id 3 give {user_id=12,
            // merchant_id=3}. A stored user with no current branch would fail on getMerchantId.
            Map<String, Object> data = new HashMap<>();
            data.put("user_id", user.getClient_id());
            data.put("merchant_id", branch.getMerchantId());
            ((BaseActivity) getActivity()).showLoading();
            // Observers go in before the request starts, so a failure reported while it runs is
            // not missed.
            initNetworkAndIOError();
            orederHistoryViewModel.loadUserOrderHistory(data);
        }
        // Each delivery ends the loading dialog, so an empty list also stops the spinner.
        orederHistoryViewModel.getLiveDataOder().observe(getViewLifecycleOwner(), orders -> {
            ((BaseActivity) getActivity()).dissmisDilog();
            orderHistoryAdapter.updatedOrderList(orders);
        });
    }

    public void initNetworkAndIOError() {
        // Only registered when a load is started, so without a stored user no error toast can
        // appear.
        orederHistoryViewModel.getNetworkError().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Removes itself on the first delivery, so at most one toast is shown per error
                // source for this fragment's view.
                orederHistoryViewModel.getNetworkError().removeObservers(getViewLifecycleOwner());
                ((BaseActivity) getActivity()).dissmisDilog();
                Toasty.error(getActivity(), getActivity().getResources().getString(R.string.somethingWrong)
                        , Toast.LENGTH_LONG).show();
            }
        });

        // IO errors get a short toast, and the extra true argument sets the library's icon flag.
        // Network errors get a long toast.
        orederHistoryViewModel.getIOError().observe(getViewLifecycleOwner(), aBoolean -> {

            // Like the network observer, it removes itself after its first value, so repeated IO
            // errors are not shown again for this view.
            orederHistoryViewModel.getIOError().removeObservers(getViewLifecycleOwner());

            ((BaseActivity) getActivity()).dissmisDilog();
            Toasty.error(getActivity(), getActivity().getResources().getString(R.string.NetworkConnectionError)
                    , Toast.LENGTH_SHORT, true).show();
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears orderHistoryRec. The adapter field is kept, but the next onCreateView replaces
        // it.
        unbinder.unbind();
    }
}
