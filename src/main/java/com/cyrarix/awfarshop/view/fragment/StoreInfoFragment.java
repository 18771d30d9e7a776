/*
 * Shows the details of the branch held by the BranchController singleton and lets the user rate
 * and review it. onCreateView fills the logo, open status, hours, localized names and a combined
 * info line. It then wires the rating bar and comment box to write into map. The add button
 * attaches the stored user's id and sends a copy of map to BranchViewMode.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.viewModel.BranchViewMode;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class StoreInfoFragment extends Fragment {
    @BindView(R.id.restIcon)
    ImageView restLogo;
    @BindView(R.id.RestTitle)
    TextView restTitle;
    @BindView(R.id.restword)
    TextView restword;
    @BindView(R.id.resttimes)
    TextView resttimes;
    @BindView(R.id.restStatus)
    ImageView restStatus;
    @BindView(R.id.textBranchStatus)
    TextView textBranchStatus;
    @BindView(R.id.infodata)
    TextView infodata;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.openTimetext)
    TextView openTimetext;
    @BindView(R.id.commentInput)
    EditText commentInput;
    @BindView(R.id.ratingBarbranch)
    RatingBar ratingBarbranch;
    @BindView(R.id.restbranch)
    TextView restbranch;
    @BindView(R.id.addRateBtn)
    Button addRateBtn;
    @BindView(R.id.viewmoreRate)
    Button viewmoreRate;

    Unbinder unbinder;
    /**
     * Collects rate and review between submissions. Clearing the comment removes review, but rate
     * stays for the next submission.
     */
    private Map<String, Object> map = new HashMap<>();
    private BranchViewMode viewmodel;

    public StoreInfoFragment(){}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_info, container, false);


        viewmodel = ViewModelProviders.of(this).get(BranchViewMode.class);
        unbinder = ButterKnife.bind(this, view);
        // With no stored branch, all display steps are skipped, but the rating and review
        // listeners are still attached.
        Branch branch = BranchController.getInstance().getBranch();
        if(branch !=null){
            GlideApp.with(this).
                    asBitmap().
                    circleCrop().
                    load(branch.getMerchantPhoto()).
                    into(restLogo);
            resttimes.setText(branch.getOpen());

            // true shows the open icon and green text; false shows the closed icon and red text.
            if(branch.getService()) {
                restStatus.setImageResource(R.drawable.rest_open);
                textBranchStatus.setText(R.string.open_now);
                textBranchStatus.setTextColor(Color.GREEN);
            }else{
                restStatus.setImageResource(R.drawable.rest_close);
                textBranchStatus.setText(R.string.close_now);
                textBranchStatus.setTextColor(Color.RED);
            }
            // With open "10:00" and close "22:00" this reads as the open_from string, then 10:00,
            // the to string, and 22:00, joined by spaces.
            openTimetext.setText(getResources().getString(R.string.open_from)+" "+ branch.getOpen()+" "+getResources().getString(R.string.to)+" "+branch.getClose());

            ratingBarbranch.setRating(branch.getRate());
            // English selects the English name and cuisine; any other language uses the Ar
            // variants.
            if(LanguageController.getInstance().getcurrentLanguage() == Constants.EN_LANG){
                restTitle.setText(branch.getRestaurantName());
                restword.setText(branch.getCuisine());
                restbranch.setText(branch.getRestaurantName());
            }else {
                restTitle.setText(branch.getRestaurantNameAr());
                restword.setText(branch.getCuisineAr());
                restbranch.setText(branch.getRestaurantNameAr());
            }
            String city=branch.getCity();
            String state=branch.getState();
            String street=branch.getStreet();
            String cuisine=branch.getCuisine();
            String status=branch.realmGet$merchantAva();
            String open=branch.getOpen();
            String close=branch.getClose();
            String name=branch.getRestaurantName();
            // This line always uses the English name and cuisine plus the raw merchantAva value,
            // whatever the current language.
            infodata.setText(name+","+city+" - "+state+" - "+street+" , "+cuisine+" ,  service : "+status+" ,  open from : "+open+"   to : "  +close);
        }

        ratingBarbranch.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Each change overwrites rate with the new float value, for example 3.5.
            map.put("rate",rating);
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    map.put("review",s.toString());
                }else
                    map.remove("review");
            }
        });

        // With no stored user nothing is sent, yet the comment is still cleared and the thanks
        // toast still shown.
        addRateBtn.setOnClickListener(v -> {
            User user=viewmodel.getUserStored();
            if (user!=null){
                map.put("user_id",user.getClient_id());
                // A copy is sent, so later edits to map do not change the submitted request.
                viewmodel.addReview(new HashMap<>(map));
            }
            // Clearing the text fires the watcher, which removes review from map.
            commentInput.setText("");
            Toasty.success(getActivity(),"thanks for review").show();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard that was opened for the comment box.
            imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);

        });
        viewmodel.getIoErrors().observe(this,aBoolean -> {

        });
        viewmodel.getNetworkResult().observe(this,error -> {


        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Glide load is tied to this fragment through
        // GlideApp.with(this).
        unbinder.unbind();
    }


}
