/*
 * Home screen for the chosen branch: a grid of main categories loaded page by page, an
 * auto-advancing image slider with dot indicators, and two routes into SearchActivity, a toolbar
 * tap or voice. onCreateView sets up the bindings, adapters and disposable container.
 * onActivityCreated observes the chosen branch, which fills the shared request map, requests the
 * first category page and builds the slider. It also observes the category results, which fill the
 * grid and hide the loading dialog. The scroll listener later increments the page counter in the
 * same map, and onDestroyView unbinds the views and disposes the slider timer.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.SearchActivity;
import com.cyrarix.awfarshop.view.adapter.MainMenuAdapter;
import com.cyrarix.awfarshop.view.adapter.ToolbarSliderAdapter;
import com.cyrarix.awfarshop.viewModel.HomeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HomeFragment extends Fragment {
    /**
     * Holds the slider's interval subscription. It is cleared when a new branch builds the slider
     * and disposed with the view.
     */
    CompositeDisposable compositeDisposable;
    @BindView(R.id.circleContainer)
    LinearLayout doContanier;
    @BindView(R.id.product_images_slider)
    ViewPager viewPager;
    @BindView(R.id.menuRec)
    RecyclerView menuRec;
    @BindView(R.id.toolbarcontaner)
    ConstraintLayout toolbar;
    Unbinder unbinder;
    private HomeViewModel mViewModel;
    private ToolbarSliderAdapter toolbarSliderAdapter;
    private MainMenuAdapter mainMenuAdapter;
    /**
     * Request parameters for laodBranchMainCategory, reused from the first page to later pages.
     * merchant_id and page_size carry over and only page changes.
     */
    Map<String, Integer> map = new HashMap<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        compositeDisposable = new CompositeDisposable();
        GridLayoutManager layoutManager
                = new GridLayoutManager(getActivity(), getnumOfColums(150));
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mainMenuAdapter = new MainMenuAdapter(getActivity());
        menuRec.setAdapter(mainMenuAdapter);
        menuRec.setLayoutManager(layoutManager);
        toolbarSliderAdapter = new ToolbarSliderAdapter(getActivity());
        viewPager.setAdapter(toolbarSliderAdapter);
        toolbar.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed,
        // matching the lifetime of the bound fields.
        mViewModel.getChosenBranch().observe(getViewLifecycleOwner(), branch -> {
            if (branch != null) {
                map.put("merchant_id", branch.getMerchantId());
                // Each newly chosen branch resets paging to page 1.
                map.put("page", 1);
                map.put("page_size", Constants.page_size);
                ((BaseActivity) getActivity()).showLoading();
                mViewModel.laodBranchMainCategory(map);
                createSliderImage(branch);
            }
        });
        mViewModel.getMainCategoryMutableLiveData().observe(getViewLifecycleOwner(), categories -> {
            if (categories != null) {
                mainMenuAdapter.setCategoryList(categories);
                ((BaseActivity) getActivity()).dissmisDilog();
                Timber.v("NNUMBER of menu %s", categories.size());
            } else {
                ((BaseActivity) getActivity()).dissmisDilog();
            }
        });

        menuRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // reached the bottom: load the next page
                if (!menuRec.canScrollVertically(1)) {
                    try {
                        // page is read from the map and incremented before the request, so page 1
                        // becomes 2. Before any branch has set page, unboxing the null value
                        // throws, and the catch logs it instead of crashing.
                        Integer pageNumber = map.get("page") + 1;
                        map.put("page", pageNumber);
                        mViewModel.laodBranchMainCategory(map);
                    } catch (NullPointerException e) {
                        Timber.e(e);
                    }


                }
            }
        });

    }

    /**
     * Divides the screen width in dp (pixels over density) by the column width and truncates. For
     * example, 1080 px at density 3.0 is 360 dp, and 360 / 150 gives 2.
     */
    public int getnumOfColums(int columnWidthDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / columnWidthDp );
    }


    public void createSliderImage(Branch restaurant) {
        // Each comma-separated gallery entry is prefixed with the merchant photo url, so a gallery
        // of a.jpg,b.jpg with base url U gives Ua.jpg and Ub.jpg.
        String[] photoGallery = restaurant.getMerchantGallery().split(",");
        String photoLink = restaurant.getMerchantPhotoUrl();
        ArrayList<String> fulllinkes = new ArrayList<>();
        for (String photo : photoGallery) {
            fulllinkes.add(photoLink + photo);
        }
        toolbarSliderAdapter.UpdateImageList(fulllinkes);
        // Starts with the first dot active, matching the first page shown.
        createDots(fulllinkes.size(), 0);
        // A branch shown again replaces the page listener and the timer of the earlier one.
        viewPager.clearOnPageChangeListeners();
        // clear disposes the old timer but keeps the container usable for the new one, unlike
        // dispose, which is left for onDestroyView.
        compositeDisposable.clear();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All dots are rebuilt on each selection, so only the selected page's dot is
                // active.
                createDots(fulllinkes.size(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every 2 seconds, on the main thread because it touches the pager, this advances one page
        // and wraps to 0 after the last. With 3 images the pages run 0, 1, 2, 0.
        Disposable interval = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (viewPager.getCurrentItem() < toolbarSliderAdapter.getCount() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else
                        viewPager.setCurrentItem(0);

                });
        compositeDisposable.add(interval);
    }

    private void createDots(int photoLength, int currentIndex) {
        // Removes the previous dots first, so repeated calls do not pile up.
        doContanier.removeAllViews();
        // Draws one dot per photo, and the one equal to currentIndex gets the active image.
        for (int i = 0; i < photoLength; i++) {
            ImageView dot = new ImageView(getActivity());

            if (i == currentIndex) {
                dot.setImageResource(R.drawable.activedot);
            } else {
                dot.setImageResource(R.drawable.non_activedot);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 8-pixel gap between dots looks smaller on denser
            // screens.
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            doContanier.addView(dot, params);

        }
    }

    /**
     * Request code shared by startVoiceRecognition and onActivityResult to recognise the voice
     * result.
     */
    public static final int VOICE_RECOGNITION_REQUEST_CODE = 3012;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for this request code is handled. The first recognised match
        // becomes the query extra passed to SearchActivity.
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("query", matches.get(0)));
        }
    }

    @OnClick(R.id.searchVoice)
    public void startVoiceRecognition() {
        // Asks for free-form speech with a prompt. The result returns to onActivityResult under
        // VOICE_RECOGNITION_REQUEST_CODE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now");
        startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Disposing stops the slider timer, so it no longer moves viewPager once the views are
        // unbound.
        compositeDisposable.dispose();
    }

}
