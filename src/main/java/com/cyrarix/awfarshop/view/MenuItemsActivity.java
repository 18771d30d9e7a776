/*
 * Shows the products of one menu category as a paged grid. The category arrives in the intent
 * extras and is handed to MenuProductsViewModel, which loads a page on each LoadNext. Each page
 * comes back through getMenuProducts, is appended to the view model's list, and the whole list is
 * then given to the adapter. The loading flag stops the scroll listener from asking again while a
 * scroll-triggered page is pending; the products, IO-error and network-error observers clear it.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.utils.Utils;
import com.cyrarix.awfarshop.view.adapter.MenuItemsAdapter;
import com.cyrarix.awfarshop.viewModel.MenuProductsViewModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dmoral.toasty.Toasty;

import java.util.List;

import timber.log.Timber;

public class MenuItemsActivity extends BaseActivity {
    private static final String TAG = "MenuItemsActivity";
    @BindView(R.id.itemsRecycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.menu_name)
    TextView menuName;
    @BindView(R.id.menu_image)
    ImageView menu_image;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.branch_name_toolbar)
    TextView branchName;
    @BindView(R.id.home_fab)
    FloatingActionButton home_fab;

    MenuItemsAdapter menuItemsAdapter;
    MenuProductsViewModel menuProductsViewModel;
    private int lastVisibleItem, totalItemCount;
    /**
     * How many items from the end of the list trigger a request for the next page.
     */
    private final int VISIBLE_THRESHOLD = 3;
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_iitems);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        menuProductsViewModel = ViewModelProviders.of(this).get(MenuProductsViewModel.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The category has to be set here, before initViews, because initViews reads it back
            // from the view model.
            MainCategory category = (MainCategory) extras.getSerializable(Constants.CAT_DATE);
            if (category != null)
                menuProductsViewModel.setCategory(category);
            ViewCompat.setTransitionName(menu_image, "itemName");
            ViewCompat.setTransitionName(menuName, "itemImage");
        }
        initViews();
        menuItemsAdapter = new MenuItemsAdapter(this
                , menuProductsViewModel.getLangID());
        // The column count comes from Utils.getnumOfColums, called with 150 and this context.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this
                , Utils.getnumOfColums(150, this));
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemsRecycler.setLayoutManager(gridLayoutManager);
        showLoading();
        itemsRecycler.setAdapter(menuItemsAdapter);
        // On an error the dialog is dismissed and loading is cleared, so a later scroll can retry.
        menuProductsViewModel.getIOError().observe(this, aBoolean -> {
            dissmisDilog();
            Toasty.error(MenuItemsActivity.this, getResources().getString(R.string.NetworkConnectionError), Toast.LENGTH_SHORT, true).show();
            loading = false;
        });

        menuProductsViewModel.getNetWorkError().observe(this, networkResult -> {
            dissmisDilog();
            loading = false;
            Toasty.error(MenuItemsActivity.this, getResources().getString(R.string.somethingWrong), Toast.LENGTH_LONG).show();
        });

        menuProductsViewModel.getMenuProducts().observe(this, products -> {
            dissmisDilog();
            Timber.e("MenuProductsList Size " + products.size());
            MainCategory category = menuProductsViewModel.getCategory();
            // Appends the category name to every price's size labels. For example, size "Large" in
            // category "Pizza" becomes "Large Pizza"; the translated label gets the translated
            // category name.
            for (int i = 0; i < products.size(); i++) {
                List<Price> prices = products.get(i).getPrices();
                for (int j = 0; j < prices.size(); j++) {
                    Price price = prices.get(j);
                    price.setSize(price.getSize() + " " + category.getCategoryName());
                    price.setSize_trans(price.getSize_trans() + " " + category.getCategoryNameTrans());
                }
            }
            menuProductsViewModel.addToProductList(products);
            // The adapter receives the full accumulated list, not only the new page.
            menuItemsAdapter.setProducts(menuProductsViewModel.getProductsList());
            loading = false;
        });
        itemsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = gridLayoutManager.getItemCount();
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                Timber.v("onScrolled: " + totalItemCount + " " + lastVisibleItem + " " + loading);
                // Example: with 20 items loaded and position 17 last visible, 20 <= 17 + 3 holds,
                // so the next page is requested. With position 16 last visible it is not.
                if (!loading && (totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD))) {
                    loading = true;
                    Log.e(TAG, "onScrolled: loading more");
                    menuProductsViewModel.LoadNext();
                }
            }
        });

        home_fab.setOnClickListener(v -> {
            startActivity(new Intent(MenuItemsActivity.this, HomeActivity.class));
            finish();
        });
        // The first page is requested only after every observer and the scroll listener are in
        // place.
        menuProductsViewModel.LoadNext();
    }

    /**
     * Returns early when there is no category, leaving the image and names unset. Otherwise Glide
     * loads the photo, showing a placeholder while loading and a fallback image on error. The
     * names switch to the translated category name and the Arabic restaurant name when the
     * language id equals Constants.AR_LANG.
     */
    private void initViews() {
        MainCategory category = menuProductsViewModel.getCategory();
        if (category == null)
            return;
        GlideApp.with(this).load(category.getPhoto())
                .apply(new RequestOptions().centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.product_placeholder)
                        .error(R.drawable.item_not_found))
                .into(menu_image);

        // set category and branch names in the current language
        String categoryName = category.getCategoryName();
        String branchname = menuProductsViewModel.getBranch().getRestaurantName();
        if (menuProductsViewModel.getLangID() == Constants.AR_LANG) {
            categoryName = category.getCategoryNameTrans();
            branchname = menuProductsViewModel.getBranch().getRestaurantNameAr();
        }
        menuName.setText(categoryName);
        branchName.setText(branchname);
    }
}
