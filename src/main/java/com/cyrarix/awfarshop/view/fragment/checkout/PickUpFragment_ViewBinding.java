/*
 * Binds a PickUpFragment to its inflated layout. The constructor looks up four required views,
 * stores them in the fragment's fields and connects three of them to fragment methods; unbind
 * reverses all of that. The constructor must run on the UI thread before the fragment reads those
 * fields. unbind works only once, and a second call throws because the target reference is already
 * null.
 */
package com.cyrarix.awfarshop.view.fragment.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class PickUpFragment_ViewBinding implements Unbinder {
  private PickUpFragment target;

  /**
   * These three view fields hold the clicked views so unbind can remove their listeners; Total has
   * no such field because it gets no listener.
   */
  private View view7f0a00dd;

  private View view7f0a00df;

  private View view7f0a00e0;

  @UiThread
  public PickUpFragment_ViewBinding(final PickUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming both the field and the method in its
    // message. The same view is used as the date text field and as the click target.
    view = Utils.findRequiredView(source, R.id.delivery_action_date2, "field 'datePPicker' and method 'setActionDate'");
    target.datePPicker = Utils.castView(view, R.id.delivery_action_date2, "field 'datePPicker'", TextView.class);
    view7f0a00dd = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run the reset it posts, so a quick double tap calls setActionDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActionDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_action_time2, "field 'TimePiker' and method 'setActionTime'");
    target.TimePiker = Utils.castView(view, R.id.delivery_action_time2, "field 'TimePiker'", TextView.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActionTime();
      }
    });
    target.Total = Utils.findRequiredViewAsType(source, R.id.total, "field 'Total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_done, "field 'doneOrder' and method 'doneButtion'");
    target.doneOrder = Utils.castView(view, R.id.delivery_done, "field 'doneOrder'", Button.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneButtion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpFragment target = this.target;
    // The target is read into a local first, so the check and the clearing below act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePPicker = null;
    target.TimePiker = null;
    target.Total = null;
    target.doneOrder = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment; afterwards the
    // view fields are nulled.
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
  }
}
