/*
 * Asks SplashViewModel for the branches of the configured store and, when the LiveData emits,
 * routes by whether BranchController already holds a branch.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.viewModel.SplashViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher. Waits for the branch list (null on error), then opens HomeActivity when a branch is
 * stored, otherwise ChangeBranchActivity, and finishes.
 */
public class SplashActvity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashViewModel viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        // The request body carries only store_id, taken from Constants.RESTOURANT_ID.
        Map<String, Integer> map = new HashMap<>();
        map.put("store_id", Constants.RESTOURANT_ID);
        viewModel.getBranches(map).observe(this, branches -> {
            // The emitted list is not inspected; only the stored branch decides the next screen,
            // so an error still moves on.
            if (BranchController.getInstance().getBranch() != null)
                startActivity(new Intent(this, HomeActivity.class));
            else
                startActivity(new Intent(this, ChangeBranchActivity.class));
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        });
    }
}
