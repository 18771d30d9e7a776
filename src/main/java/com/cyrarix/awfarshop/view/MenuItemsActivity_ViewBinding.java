/*
 * Connects MenuItemsActivity to its layout by looking up six views by id and storing them in the
 * activity's fields. unbind clears the same fields and may run only once per binding.
 */
package com.cyrarix.awfarshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MenuItemsActivity_ViewBinding implements Unbinder {
  private MenuItemsActivity target;

  /**
   * Uses the decor view as the root, so the lookups cover the whole window.
   */
  public MenuItemsActivity_ViewBinding(MenuItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is missing, or of the wrong class, ends binding with an exception that names the
   * field from its description string.
   */
  public MenuItemsActivity_ViewBinding(MenuItemsActivity target, View source) {
    this.target = target;

    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.itemsRecycler, "field 'itemsRecycler'", RecyclerView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
    target.menu_image = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'menu_image'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name_toolbar, "field 'branchName'", TextView.class);
    target.home_fab = Utils.findRequiredViewAsType(source, R.id.home_fab, "field 'home_fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MenuItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycler = null;
    target.menuName = null;
    target.menu_image = null;
    target.toolbar = null;
    target.branchName = null;
    target.home_fab = null;
  }
}
