/*
 * Runs the main shop screen. A bottom space navigation bar swaps fragments in one container. A
 * side drawer shows the chosen branch's logo, background, rating, open status and name, plus a
 * menu whose entries depend on whether a user is signed in. State comes from HomeViewModel: the
 * current user is read once in onCreate, the chosen-branch LiveData repaints the drawer header, a
 * delete-success signal clears the user and rebuilds the drawer, and a language-change signal
 * recreates the activity. Views are bound by ButterKnife in onCreate, so that bind must run before
 * anything here touches a view.
 */
package com.cyrarix.awfarshop.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Language;
import com.cyrarix.awfarshop.model.LocaleHelper;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.utils.RecyclerItemClickListener;
import com.cyrarix.awfarshop.view.adapter.DrawerAdapter;
import com.cyrarix.awfarshop.view.fragment.checkout.BookTableFragment;
import com.cyrarix.awfarshop.view.fragment.home.CartFragment;
import com.cyrarix.awfarshop.view.fragment.home.HomeFragment;
import com.cyrarix.awfarshop.view.fragment.orderhistory.OrderHistoryFragment;
import com.cyrarix.awfarshop.viewModel.HomeViewModel;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

import timber.log.Timber;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;

    /**
     * Holds the signed-in user, or null for a guest. It is read once in onCreate and set to null
     * after a successful delete. Drawer taps and the booking and tracking tabs check it at click
     * time, so a change takes effect without rebinding those listeners.
     */
    private User user;
    private HomeViewModel viewModel;
    private DrawerAdapter drawerAdapter;
    /**
     * Kept so that initDrawer can remove the listener it added on an earlier call before it adds a
     * new one.
     */
    private RecyclerItemClickListener drawerClickListener;

    @BindView(R.id.logo)
    ImageView branchLogo;
    @BindView(R.id.background)
    ImageView branchBackground;
    @BindView(R.id.status)
    ImageView branchStatus;
    @BindView(R.id.restBranch)
    TextView branchNmae;

    @BindView(R.id.space)
    SpaceNavigationView spaceNavigationView;
    /**
     * Request code that tags the branch-picker launch started from the drawer header name.
     */
    private final int REQUEST_CHANGE_BRANCH = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);
        // Dismisses any loading dialog from BaseActivity; onResume does the same, and this pairs
        // with the showLoading call in changeLange.
        dissmisDilog();

        // The view model is scoped to this activity, so the LiveData observers below re-attach to
        // the same instance across configuration changes.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        user = viewModel.getCurrentUser();

        // Passes the saved state so the bar can restore its selection.
        initSpaceMent(savedInstanceState);
        initDrawer();

        // The language id is read once here and captured by the branch observer, so the drawer
        // name keeps this language until the activity is recreated.
        int languageId = LanguageController.getInstance().getcurrentLanguage();
        // Each branch emission repaints the drawer header; a null branch leaves the header as it
        // was.
        viewModel.getChosenBranch().observe(this, branch -> changedrawer(branch, languageId));

        drawerLayout.closeDrawers();

        // Any id other than EN_LANG highlights the Arabic button, so exactly one of the two
        // buttons is shown as selected.
        if (languageId == Constants.EN_LANG) {
            findViewById(R.id.languageEn).setBackgroundColor(getResources().getColor(R.color.orange));
            findViewById(R.id.languageAr).setBackgroundColor(getResources().getColor(R.color.black_alpha_30));
        } else {
            findViewById(R.id.languageAr).setBackgroundColor(getResources().getColor(R.color.orange));
            findViewById(R.id.languageEn).setBackgroundColor(getResources().getColor(R.color.black_alpha_30));

        }


        // Runs only on a fresh start, because after recreation the fragment manager restores
        // whichever fragment was in the container and a replace here would reset it to home.
        // commitNow runs the transaction synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, HomeFragment.newInstance())
                    .commitNow();
        }

        // Tapping the drawer logo opens the restaurant profile screen.
        branchLogo.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, RestorantProfileActivity.class));
        });

        // After the user is deleted, the field is cleared and initDrawer builds a new adapter from
        // the guest menu, so taps follow the guest position mapping.
        viewModel.getDeleteSuccess().observe(this, delete -> {
            if (delete != null && delete) {
                user = null;
                initDrawer();
            }
        });

        // Clears the pending-change flag held by LanguageController, then rebuilds the activity,
        // which runs onCreate again and re-reads the current language id.
        viewModel.getLanguageChange().observe(this, change -> {
            if (change != null && change) {
                LanguageController.getInstance().setLanguageChanges(false);
                recreate();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        dissmisDilog();
        Timber.v("onresume");
        // Closing here means the drawer is shut when the user returns from a screen that was
        // launched from it.
        drawerLayout.closeDrawers();
    }

    /**
     * Back presses are consumed here: the activity neither finishes nor pops fragments on the back
     * key.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Takes a View argument, so it can serve as a layout onClick handler. It highlights the tapped
     * button, stores the language through LanguageController and wraps the base context with the
     * locale code. An id that matches neither button only closes the drawer and, on API 24+, shows
     * loading.
     */
    public void changeLange(View view) {
        drawerLayout.closeDrawers();
        switch (view.getId()) {
            case R.id.languageAr:
                view.setBackgroundColor(getResources().getColor(R.color.orange));
                findViewById(R.id.languageEn).setBackgroundColor(getResources().getColor(R.color.black_alpha_30));
                LanguageController.getInstance().insertLanguage(new Language(0, "arabic", Constants.AR_LANG, "ar"));
                LocaleHelper.wrap(getBaseContext(), "ar");
                break;
            case R.id.languageEn:
                view.setBackgroundColor(getResources().getColor(R.color.orange));
                findViewById(R.id.languageAr).setBackgroundColor(getResources().getColor(R.color.black_alpha_30));

                LanguageController.getInstance().insertLanguage(new Language(0, "english", Constants.EN_LANG, "en"));
                LocaleHelper.wrap(getBaseContext(), "en");
                break;
        }

        // On API 24 and above a loading indicator is shown; onCreate and onResume dismiss it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            showLoading();
        }
    }

    /**
     * Builds the drawer menu for the current user and wires its taps. It runs from onCreate and
     * again after a delete, and each call creates a fresh adapter and replaces the header name's
     * click listener.
     */
    private void initDrawer() {

        drawerAdapter = new DrawerAdapter(this);

        // The header name opens the branch picker for a result tagged REQUEST_CHANGE_BRANCH, then
        // closes the drawer.
        branchNmae.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, ChangeBranchActivity.class), REQUEST_CHANGE_BRANCH);
            drawerLayout.closeDrawers();

        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        drawerRecyclar.setLayoutManager(mLayoutManager);
        drawerRecyclar.setAdapter(drawerAdapter);

        // Menu entries come from the view model for the current user, and their order has to line
        // up with the position switch in the tap listener below.
        drawerAdapter.setNavitems(viewModel.createMenuItems(user, this));

        // Drawer item clicks. A listener added by an earlier call is removed first, so a tap runs once.
        if (drawerClickListener != null) {
            drawerRecyclar.removeOnItemTouchListener(drawerClickListener);
        }
        drawerRecyclar.addOnItemTouchListener(drawerClickListener = new RecyclerItemClickListener(this, drawerRecyclar, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                drawerLayout.closeDrawers();
                // For a signed-in user: 0 opens the profile, 1 selects bottom item 2, 2 opens
                // order history, 3 shares, 4 opens about, and 5 asks the view model to delete the
                // user. A guest gets the login screen for 0, 1, 2 and 5. Positions above 5 do
                // nothing.
                if (user != null) {
                    switch (position) {
                        case 0:
                            startActivity(new Intent(HomeActivity.this, UserProfileActivity.class));
                            break;
                        case 1:
                            // Selects index 2 of the bottom bar; what is shown then depends on the
                            // bar callbacks set in initSpaceMent.
                            spaceNavigationView.changeCurrentItem(2);
                            break;
                        case 2:
                            startActivity(new Intent(HomeActivity.this, OrderHistoryActivity.class));
                            break;
                        case 3:
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            // The shared text is the share_message string followed by the store
                            // listing address built from this app's package name.
                            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_message) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                            share.setType("text/plain");
                            startActivity(share);
                            break;
                        case 4:
                            startActivity(new Intent(HomeActivity.this, AboutAppActivity.class));
                            break;
                        case 5:
                            // The result arrives through getDeleteSuccess, which is observed in
                            // onCreate and rebuilds this drawer for a guest.
                            viewModel.DeleteCurrentUser();
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                            break;
                        case 3:
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_message) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                            share.setType("text/plain");
                            startActivity(share);
                            break;
                        case 4:
                            startActivity(new Intent(HomeActivity.this, AboutAppActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                            break;
                    }
                }

            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Sets up four icon-only items and a centre button. Both item colors are set to 0, so the look
     * of each item comes only from the drawables swapped in the callbacks. The add order (0
     * setting, 1 booking, 2 track, 3 cart) is the index order the click switches rely on.
     */
    private void initSpaceMent(Bundle savedInstanceState) {
        SpaceItem settingItem = new SpaceItem("setting", R.drawable.setting_nc);
        SpaceItem bookingItem = new SpaceItem("booking", R.drawable.book_nc);
        SpaceItem trackItem = new SpaceItem("setting", R.drawable.track_nc);
        SpaceItem cartItem = new SpaceItem("cart", R.drawable.cart_nc);

        // Restores the bar's saved selection before the items are added.
        spaceNavigationView.initWithSaveInstanceState(savedInstanceState);
        spaceNavigationView.showIconOnly();
        spaceNavigationView.setInActiveSpaceItemColor(0);
        spaceNavigationView.setActiveSpaceItemColor(0);

        spaceNavigationView.addSpaceItem(settingItem);
        spaceNavigationView.addSpaceItem(bookingItem);
        spaceNavigationView.addSpaceItem(trackItem);
        spaceNavigationView.addSpaceItem(cartItem);
        spaceNavigationView.setCentreButtonIcon(R.drawable.menu_nc);
        spaceNavigationView.setCentreButtonIconColorFilterEnabled(false);


        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, HomeFragment.newInstance())
                        .commitNow();
                spaceNavigationView.changeCenterButtonIcon(R.drawable.menu_active);
                spaceNavigationView.changeItemIconAtPosition(0, R.drawable.setting_nc);
                spaceNavigationView.changeItemIconAtPosition(1, R.drawable.book_nc);
                spaceNavigationView.changeItemIconAtPosition(2, R.drawable.track_nc);
                spaceNavigationView.changeItemIconAtPosition(3, R.drawable.cart_nc);

            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                spaceNavigationView.changeItemIconAtPosition(0, R.drawable.setting_nc);
                spaceNavigationView.changeItemIconAtPosition(1, R.drawable.book_nc);
                spaceNavigationView.changeItemIconAtPosition(2, R.drawable.track_nc);
                spaceNavigationView.changeItemIconAtPosition(3, R.drawable.cart_nc);
                spaceNavigationView.changeCenterButtonIcon(R.drawable.menu_nc);
                switch (itemIndex) {
                    case 0:
                        spaceNavigationView.changeItemIconAtPosition(0, R.drawable.setting_ac);
                        drawerLayout.openDrawer(Gravity.START);
                        break;
                    case 1:
                        spaceNavigationView.changeItemIconAtPosition(1, R.drawable.book_ac);
                        if (user != null) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BookTableFragment())
                                    .commitNow();
                        } else {
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                        }

                        break;
                    case 2:
                        spaceNavigationView.changeItemIconAtPosition(2, R.drawable.track_ac);
                        if (user != null) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, new OrderHistoryFragment())
                                    .commitNow();
                        } else {
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                        }

                        break;
                    case 3:
                        spaceNavigationView.changeItemIconAtPosition(3, R.drawable.cart_ac);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CartFragment())
                                .commitNow();
                        break;

                }

            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                switch (itemIndex) {
                    case 0:
                        drawerLayout.openDrawer(Gravity.START);
                        break;
                    case 1:
                        spaceNavigationView.changeItemIconAtPosition(1, R.drawable.book_ac);
                        if (user != null) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BookTableFragment())
                                    .commitNow();
                        } else {
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                        }

                        break;
                    case 2:
                        spaceNavigationView.changeItemIconAtPosition(2, R.drawable.track_ac);
                        if (user != null) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, new OrderHistoryFragment())
                                    .commitNow();
                        } else {
                            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                        }

                        break;
                    case 3:
                        spaceNavigationView.changeItemIconAtPosition(3, R.drawable.cart_ac);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CartFragment())
                                .commitNow();
                        break;

                }
            }
        });
    }

    /**
     * Fills the drawer header from a branch: logo and background through GlideApp with circle
     * crop, the rating, an open-or-closed badge and the name in the captured language.
     */
    private void changedrawer(Branch branch, int languageId) {
        if (branch == null) {
            return;
        }

        // While the logo loads, and on error, app_icon is shown.
        GlideApp.with(this)
                .asBitmap()
                .placeholder(R.drawable.app_icon)
                .error(R.drawable.app_icon)
                .circleCrop()
                .load(branch.getMerchantPhoto())
                .into(branchLogo);


        GlideApp.with(this)
                .asBitmap()
                .circleCrop()
                .load(branch.getMerchantPhotoBg()).into(branchBackground);

        ratingBar.setRating(branch.getRate());

        // The availability flag is a string: "true" shows the open badge, "false" the closed
        // badge, any other text leaves the previous image, and null shows activie_login.
        if (branch.realmGet$merchantAva() != null) {
            switch (branch.realmGet$merchantAva()) {
                case "true":
                    branchStatus.setImageResource(R.drawable.rest_open);
                    break;
                case "false":
                    branchStatus.setImageResource(R.drawable.rest_close);
                    break;
            }
        } else {
            branchStatus.setImageResource(R.drawable.activie_login);
        }

        // Only EN_LANG and AR_LANG set the name; any other id leaves the previous text.
        switch (languageId) {
            case Constants.EN_LANG:
                branchNmae.setText(branch.getRestaurantName());
                break;
            case Constants.AR_LANG:
                branchNmae.setText(branch.getRestaurantNameAr());
                break;
        }

    }

    /**
     * These bindings sit at the end of the class, but ButterKnife fills them in the same bind call
     * as the fields above.
     */
    @BindView(R.id.menuRec)
    RecyclerView drawerRecyclar;
    @BindView(R.id.fav_count)
    TextView favCounter;
    @BindView(R.id.noti_num)
    TextView notiCounter;
    @BindView(R.id.branchRate)
    RatingBar ratingBar;
}
