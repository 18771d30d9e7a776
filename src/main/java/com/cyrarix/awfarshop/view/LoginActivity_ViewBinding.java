/*
 * Connects LoginActivity to its layout. Two text inputs are stored in the activity's fields, and
 * three views get click listeners that call signUp, facbookbutton and googleLogin. Each of those
 * clickable views is also kept in a field so that unbind can detach its listener.
 */
package com.cyrarix.awfarshop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0a0216;

  private View view7f0a0108;

  private View view7f0a000a;

  /**
   * Binds against the window's decor view, which covers the whole activity layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.emailIput = Utils.findRequiredViewAsType(source, R.id.emailInput, "field 'emailIput'", TextView.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.passwordInput, "field 'passwordInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signup, "method 'signUp'");
    view7f0a0216 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_text_view, "method 'facbookbutton'");
    view7f0a0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facbookbutton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Google_text_view, "method 'googleLogin'");
    view7f0a000a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailIput = null;
    target.passwordInput = null;

    view7f0a0216.setOnClickListener(null);
    view7f0a0216 = null;
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a000a.setOnClickListener(null);
    view7f0a000a = null;
  }
}
