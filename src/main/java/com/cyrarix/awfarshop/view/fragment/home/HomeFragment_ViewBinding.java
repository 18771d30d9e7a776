/*
 * Connects a HomeFragment to its layout. The constructor finds the dot container, image pager,
 * category list and toolbar, each required with its declared type, and makes the voice search view
 * call startVoiceRecognition through a debounced click listener. unbind nulls those fields and
 * removes the listener, and it throws if called twice.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the voice search view only so unbind can remove its listener, since the fragment has no
   * field for it.
   */
  private View view7f0a01fc;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.doContanier = Utils.findRequiredViewAsType(source, R.id.circleContainer, "field 'doContanier'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.product_images_slider, "field 'viewPager'", ViewPager.class);
    target.menuRec = Utils.findRequiredViewAsType(source, R.id.menuRec, "field 'menuRec'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarcontaner, "field 'toolbar'", ConstraintLayout.class);
    View view;
    // The message names the method, so a missing view reports which handler could not be
    // connected.
    view = Utils.findRequiredView(source, R.id.searchVoice, "method 'startVoiceRecognition'");
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVoiceRecognition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doContanier = null;
    target.viewPager = null;
    target.menuRec = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
  }
}
