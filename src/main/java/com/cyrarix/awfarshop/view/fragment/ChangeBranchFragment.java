/*
 * Shows the currently selected branch in a header above a swipe-to-refresh list of the store's
 * branches, and switches branch when a row is tapped. onCreateView inflates and binds the views,
 * sets up the list and attaches the tap listener. onActivityCreated then creates the view model,
 * fills the header, requests the branch list and observes the list, IO errors, network errors and
 * branch-change success. Each request shows the host activity's loading dialog, and every observer
 * dismisses it and stops the refresh spinner. A successful change opens HomeActivity and finishes
 * the host, which must be a BaseActivity for the casts to hold.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.utils.RecyclerItemClickListener;
import com.cyrarix.awfarshop.view.HomeActivity;
import com.cyrarix.awfarshop.view.adapter.BranchAdapter;
import com.cyrarix.awfarshop.viewModel.BranchViewMode;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ChangeBranchFragment extends Fragment {

    private View rootView;
    @BindView(R.id.restBranches)
    RecyclerView branchRec;
    private BranchViewMode branchViewModel;
    Unbinder binder;


    @BindView(R.id.logoicon)
    ImageView logo;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.ratingBranch)
    RatingBar branchRate;
    @BindView(R.id.branch_name)
    TextView branchName;
    @BindView(R.id.branch_address)
    TextView branchAddress;

    @BindView(R.id.branchheader)
    ConstraintLayout header;
    @BindView(R.id.swip_change_brunch)
    SwipeRefreshLayout sipeLayout;

    private BranchAdapter branchAdapter;
    /**
     * The query holds only store_id, and the same map is reused for the first load and for each
     * refresh.
     */
    private Map<String, Integer> mapQuery = new HashMap<>();
    private BranchController branchController = new BranchController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_change_branch, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, rootView);
        branchAdapter = new BranchAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        branchRec.setLayoutManager(manager);
        branchRec.setAdapter(branchAdapter);

        // The listener is built here, but the view model is only assigned in onActivityCreated,
        // hence the null check inside.
        branchRec.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), branchRec, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that arrive before the view model exists are ignored and show no loading
                // dialog.
                if (branchViewModel != null) {
                    ((BaseActivity) getActivity()).showLoading();
                    Branch branch = branchAdapter.getBranchAt(position);
                    // The loading dialog shown above is dismissed by the success observer, or by
                    // the IO or network error observer.
                    branchViewModel.insertNewBranch(branch);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        branchViewModel = ViewModelProviders.of(this).get(BranchViewMode.class);
        // A null result means no branch is selected, so the header is hidden.
        Branch branch = branchViewModel.checkForBranches();
        if (branch == null) {
            Timber.v("no selected branch");
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            Timber.v("branch id%s", branch.getMerchantPhoto());
            Timber.v("branch id%s", branch.getMerchantPhotoUrl());
            Timber.v("branch id%s", branch.getMerchantPhotoBg());
            Log.v("merchantPhoto", String.valueOf(branch.getMerchantPhoto()));
            // The logo is loaded as a circle-cropped bitmap. The background uses the plain bitmap
            // without cropping.
            GlideApp.with(getActivity()).asBitmap().circleCrop().
                    load(branch.getMerchantPhoto()).into(logo);
            GlideApp.with(getActivity()).asBitmap().
                    load(branch.getMerchantPhotoBg()).into(background);
            branchName.setText(branch.getRestaurantName());
            // The address is the city and street joined by one space, so city "A" and street "B"
            // give "A B".
            branchAddress.setText(branch.getCity() + " " + branch.getStreet());
            branchRate.setRating(branch.getRate());
        }

        // This puts the store id from Constants under the key store_id.
        mapQuery.put("store_id", Constants.RESTOURANT_ID);
        Timber.v("store id : %s", Constants.RESTOURANT_ID);
        ((BaseActivity) getActivity()).showLoading();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // null or empty result leaves the adapter's previous list in place.
        branchViewModel.getBranches(mapQuery).observe(getViewLifecycleOwner(), branches -> {
            ((BaseActivity) getActivity()).dissmisDilog();
            sipeLayout.setRefreshing(false);
            if (branches != null && !branches.isEmpty()) {
                branchAdapter.setBranchList(branches);
            }
        });
        // A refresh calls getBrunches with the same query. The spinner is cleared only inside the
        // observers, so it keeps spinning until one of them fires.
        sipeLayout.setOnRefreshListener(() -> {
            branchViewModel.getBrunches(mapQuery);

        });
        branchViewModel.getIoErrors().observe(getViewLifecycleOwner(), (value) -> {
            sipeLayout.setRefreshing(false);
            ((BaseActivity) getActivity()).dissmisDilog();
            Toasty.error(getActivity(), "Io error").show();
        });
        branchViewModel.getNetworkResult().observe(getViewLifecycleOwner(), value -> {
            ((BaseActivity) getActivity()).dissmisDilog();
            sipeLayout.setRefreshing(false);
            Toasty.error(getActivity(), "network error  error").show();

        });
        // Only a true value navigates. False or null just clears the dialog and the spinner.
        branchViewModel.getBranshChangeSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            ((BaseActivity) getActivity()).dissmisDilog();
            sipeLayout.setRefreshing(false);
            Timber.v("branch updated");
            if (aBoolean != null && aBoolean) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
                // finish is wrapped because getActivity may be null if the fragment has already
                // detached. Any exception is only logged.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    Timber.e(e);
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The LiveData observers were tied to the view lifecycle, so
        // they stop with it.
        binder.unbind();
    }
}
