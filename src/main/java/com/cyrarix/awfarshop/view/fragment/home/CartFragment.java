/*
 * Shows the cart for the chosen branch: a vertical list of priced items from CartViewModel, the
 * branch name in the user's language, and a checkout button labelled with the running total. The
 * view is inflated and bound in onCreateView, the model is wired in onActivityCreated, and
 * onDestroyView releases the bindings. The observer on the model's LiveData keeps a local copy of
 * the prices and the total field. The checkout click handler reads both to choose between an error
 * toast, a login warning and opening CheckOutActivity.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.CheckOutActivity;
import com.cyrarix.awfarshop.view.adapter.CartPricesAdapter;
import com.cyrarix.awfarshop.viewModel.CartViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CartFragment extends Fragment {

    /**
     * Sum of item_count times price over the latest observed list, reset to 0 on each update.
     */
    double total = 0.0;
    CartPricesAdapter itemPricesAdapter;
    CartViewModel viewModel;
    @BindView(R.id.branch_name_toolbar)
    TextView branchName;
    @BindView(R.id.cart_items_recycler)
    RecyclerView cartItemsRecycler;
    @BindView(R.id.check_out)
    Button checkout;
    private Unbinder unbinder;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        LinearLayoutManager verticalLayoutManager
                = new LinearLayoutManager(getActivity());
        verticalLayoutManager.setOrientation(RecyclerView.VERTICAL);
        cartItemsRecycler.setLayoutManager(verticalLayoutManager);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // Without an activity there is no context for the adapter or the toasts, so setup stops
        // here and leaves the list and button unwired.
        if (getActivity() == null) {
            return;
        }
        itemPricesAdapter = new CartPricesAdapter(getActivity(), viewModel);
        cartItemsRecycler.setAdapter(itemPricesAdapter);
        // Starts with getRestaurantName and switches to getRestaurantNameAr only when the language
        // id equals Constants.AR_LANG.
        String branchNameText = viewModel.getBranch().getRestaurantName();
        if (viewModel.getLangID() == Constants.AR_LANG) {
            branchNameText = viewModel.getBranch().getRestaurantNameAr();
        }
        branchName.setText(branchNameText);
        // Shared with the checkout listener below. It is final so both lambdas can capture it, and
        // only its contents change.
        final ArrayList<Price> list = new ArrayList<>();
        viewModel.getRealmResultsMutableLiveData().observe(this, prices -> {
            // Cleared before refilling. A null emission leaves it empty, so checkout then shows
            // the empty-cart error, while the adapter, total and label keep their previous values.
            list.clear();
            if (prices != null) {
                // copyFromRealm detaches the results into unmanaged objects, so the adapter and
                // the list hold copies that do not change under them.
                itemPricesAdapter.updatelist(viewModel.realm.copyFromRealm(prices));
                list.addAll(viewModel.realm.copyFromRealm(prices));
                // Example: one item priced 25.0 with count 2 and one priced 10.0 with count 1 give
                // 2*25.0 + 1*10.0 = 60.0, and the button reads Check Out (60.0 EGP).
                total = 0;
                for (Price price : list) {
                    total = total + (price.getItem_count() * price.getPrice());
                }
                // Disabled only when the sum is exactly zero, for example an empty list or items
                // with zero count.
                if (total == 0) {
                    checkout.setEnabled(false);
                } else {
                    checkout.setEnabled(true);
                }
                checkout.setText("Check Out (" + total + " EGP)");
            }

        });
        itemPricesAdapter.updateLanguage(viewModel.getLangID());
        checkout.setOnClickListener(view -> {
            if (list.isEmpty()) {
                Toasty.error(getActivity(), R.string.cart_empty).show();
            } else {
                Branch branch = viewModel.getBranch();
                // The checks run in order: empty cart, below the branch minimum, above the
                // maximum, then login. Only an order that passes all four opens CheckOutActivity,
                // and a total equal to the minimum or the maximum is accepted.
                if (branch.getMerchantMinimumOrder() > total) {
                    Toasty.error(getActivity(), R.string.min_order).show();
                } else if (branch.getMerchantMaximumOrder() < total) {
                    Toasty.error(getActivity(), R.string.max_order_error).show();
                } else if (!viewModel.checkUserAuthorise()) {
                    Toasty.warning(getActivity(), R.string.loginRequired).show();
                } else
                    startActivity(new Intent(getActivity(), CheckOutActivity.class));

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so they must not be used after this point.
        unbinder.unbind();
    }
}
