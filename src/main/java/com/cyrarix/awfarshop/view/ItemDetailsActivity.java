/*
 * Shows one menu product: its name and description in the current language, photo, a prices list,
 * a favourite toggle and a cart count badge. The item arrives as a Parcelable extra and is saved
 * through ItemDetailsViewModel. Once the view model reports the insert succeeded, the stored
 * product's prices feed ItemPricesAdapter. Favourite state, cart size and the final amount all
 * come back from the view model as LiveData observed here.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.view.adapter.ItemPricesAdapter;
import com.cyrarix.awfarshop.viewModel.ItemDetailsViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ItemDetailsActivity extends BaseActivity {

    private static final String TAG = "ItemDetailsActivity";
    private ItemDetailsViewModel viewModel;
    private MenuProductItem item;
    private ItemPricesAdapter itemPricesAdapter;

    @BindView(R.id.itemImage)
    ImageView ItemImage;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.itemRate)
    RatingBar itemRate;
    @BindView(R.id.Favorite)
    ImageView favorite;
    @BindView(R.id.itemDescription)
    TextView itemDescription;
    @BindView(R.id.itemPricesRecycler)
    RecyclerView itemPricesRecycler;
    @BindView(R.id.total_result)
    TextView total_result;
    @BindView(R.id.cartFab)
    FloatingActionButton cartFab;
    @BindView(R.id.home_fab)
    FloatingActionButton home_fab;
    @BindView(R.id.cart_counter)
    TextView cartCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_details);
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this).get(ItemDetailsViewModel.class);
        // Without extras the item stays null, so initItem returns early and no save, transition
        // naming or favourite lookup happens.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getParcelable(Constants.itemData);
            viewModel.saveMenuItemToDatabase(item);

            // These names let a shared-element transition target the name and image views.
            ViewCompat.setTransitionName(itemName, "itemName");
            ViewCompat.setTransitionName(ItemImage, "itemImage");
            viewModel.getItemFavouritStatus(item.getItemId());
        }

        initItem();

        cartFab.setOnClickListener(v -> {
            startActivity(new Intent(ItemDetailsActivity.this, CartActivity.class));
        });

        // Home starts HomeActivity and finishes this screen, so it is not left behind on the back
        // stack.
        home_fab.setOnClickListener(v -> {
            startActivity(new Intent(ItemDetailsActivity.this, HomeActivity.class));
            finish();
        });

        //favourit item listener
        favorite.setOnClickListener(v -> viewModel.ChangeFavourit(item.getItemId()));

        // Any count above 0 shows the active favourite icon; null or 0 shows the inactive one.
        viewModel.getFavouritLiveData().observe(this, favourit -> {
            if (favourit != null && favourit > 0) {
                favorite.setImageResource(R.drawable.ic_favourit_ac);
            } else {
                favorite.setImageResource(R.drawable.ic_favourt_nc);

            }
        });

        // The badge shows the number of cart entries (three entries give "3") and is hidden for
        // null or an empty list.
        viewModel.getRealmResultsMutableLiveData().observe(this, cartList -> {
            if (cartList != null && cartList.size() > 0) {
                cartCounter.setVisibility(View.VISIBLE);
                cartCounter.setText("" + cartList.size());
            } else {
                cartCounter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the language id and the Realm instance from the view model, so it has to run after the
     * view model is created in onCreate.
     */
    private void initItem() {
        if (item == null) {
            return;
        }
        String name = item.getItemName();
        String description = item.getItemDescription();

        // Arabic uses the translated fields; every other language id keeps the default ones.
        if (viewModel.getLANG_ID() == Constants.AR_LANG) {
            name = item.getItemNameTrans();
            description = item.getItemDescriptionTrans();
        }

        itemName.setText(name);
        itemDescription.setText(description);

        // DiskCacheStrategy.ALL caches both the source and the resized image; product_placeholder
        // shows while loading and item_not_found on error.
        Glide.with(this)
                .load(item.getPhoto())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.product_placeholder)
                        .error(R.drawable.item_not_found))
                .into(ItemImage);

        // The adapter gets the view model's Realm instance.
        itemPricesAdapter = new ItemPricesAdapter(this, viewModel.getrealmINstanse());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        itemPricesRecycler.setLayoutManager(mLayoutManager);
        itemPricesRecycler.setAdapter(itemPricesAdapter);

        initViewModelListener();

        itemPricesAdapter.updateLanguage(viewModel.getLANG_ID());

        // Prices are loaded only after the save reports success, and they come from the product
        // looked up by this item's id.
        viewModel.getINsertedLIveData().observe(this, success -> {
            if (success != null && success) {
                viewModel.getsellectedMenuProductItem(item.getItemId()).observe(this, productItem -> {
                    if (productItem != null && productItem.getPrices() != null) {
                        itemPricesAdapter.updatelist(productItem.getPrices());
                    }
                });
            }
        });
    }

    /**
     * The amount string holds two values joined by an underscore. For "2_150" the text becomes the
     * get string, 2, the For string, 150 and the EG string.
     */
    public void initViewModelListener() {
        viewModel.getFinalAmount().observe(this, amount -> {
            if (amount != null) {
                StringBuilder totalText = new StringBuilder();
                String[] parts = amount.split("_");
                totalText.append(getBaseContext().getResources().getString(R.string.get)).append(parts[0]).append(getBaseContext().getResources().getString(R.string.For)).append(parts[1]).append(getBaseContext().getResources().getString(R.string.EG));
                total_result.setText(totalText);
            }
        });
    }

    /**
     * Returns the item read from the intent, or null when the intent carried no extras.
     */
    public MenuProductItem getcurrentMenuitem() {
        return item;
    }
}
