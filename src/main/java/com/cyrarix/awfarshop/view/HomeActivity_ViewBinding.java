/*
 * Connects each @BindView field of HomeActivity to its view. A constructor looks up every id under
 * a root view, which by default is the window's decor view, and unbind sets all those fields back
 * to null.
 */
package com.cyrarix.awfarshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;
import com.luseen.spacenavigation.SpaceNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the activity's decor view as the search root, so every id must exist in the content
    // layout set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type, so one missing view stops the whole bind.
    target.drawerRecyclar = Utils.findRequiredViewAsType(source, R.id.menuRec, "field 'drawerRecyclar'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.branchLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'branchLogo'", ImageView.class);
    target.branchBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'branchBackground'", ImageView.class);
    target.branchStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'branchStatus'", ImageView.class);
    target.branchNmae = Utils.findRequiredViewAsType(source, R.id.restBranch, "field 'branchNmae'", TextView.class);
    target.favCounter = Utils.findRequiredViewAsType(source, R.id.fav_count, "field 'favCounter'", TextView.class);
    target.notiCounter = Utils.findRequiredViewAsType(source, R.id.noti_num, "field 'notiCounter'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.branchRate, "field 'ratingBar'", RatingBar.class);
    target.spaceNavigationView = Utils.findRequiredViewAsType(source, R.id.space, "field 'spaceNavigationView'", SpaceNavigationView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any HomeActivity code that reads these fields sees null.
    target.drawerRecyclar = null;
    target.drawerLayout = null;
    target.branchLogo = null;
    target.branchBackground = null;
    target.branchStatus = null;
    target.branchNmae = null;
    target.favCounter = null;
    target.notiCounter = null;
    target.ratingBar = null;
    target.spaceNavigationView = null;
  }
}
