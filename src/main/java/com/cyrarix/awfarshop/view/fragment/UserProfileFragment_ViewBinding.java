/*
 * Binds the profile fragment's seven display views and its six clickable views. Each clickable
 * view is looked up once, cast to a field where the fragment has one, kept in one of the view7f0a
 * fields, and given a DebouncingOnClickListener that calls the matching fragment method. Five
 * clickable views also fill fields. The add_new_address view only gets a handler. unbind nulls the
 * fragment fields, then removes each listener through the kept views. Calling unbind twice throws.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  /**
   * Kept so that unbind can remove this view's listener. The fragment field alone would already be
   * null by that point.
   */
  private View view7f0a00a3;

  private View view7f0a00a4;

  private View view7f0a00a2;

  private View view7f0a00a6;

  private View view7f0a00a5;

  private View view7f0a0054;

  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped for the listener, and then castView
    // produces the typed field value.
    View view;
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.locationRec = Utils.findRequiredViewAsType(source, R.id.locationRec, "field 'locationRec'", RecyclerView.class);
    target.firstnameVale = Utils.findRequiredViewAsType(source, R.id.first_name_value, "field 'firstnameVale'", TextView.class);
    target.lastNameVale = Utils.findRequiredViewAsType(source, R.id.last_name_value, "field 'lastNameVale'", TextView.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.passwordValue = Utils.findRequiredViewAsType(source, R.id.password_value, "field 'passwordValue'", TextView.class);
    // The message names both the field and the method, so a missing id reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.change_firstname, "field 'firstnameVale_change' and method 'changeFirstName'");
    target.firstnameVale_change = Utils.castView(view, R.id.change_firstname, "field 'firstnameVale_change'", TextView.class);
    view7f0a00a3 = view;
    // The anonymous listener captures target, the final constructor parameter, and forwards the
    // clicked view to changeFirstName.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFirstName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_lastname, "field 'lastNameVale_change' and method 'changeLastName'");
    target.lastNameVale_change = Utils.castView(view, R.id.change_lastname, "field 'lastNameVale_change'", TextView.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLastName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_email, "field 'emailValue_change' and method 'changeEmail'");
    target.emailValue_change = Utils.castView(view, R.id.change_email, "field 'emailValue_change'", TextView.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeEmail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'phoneValue_change' and method 'changePhone'");
    target.phoneValue_change = Utils.castView(view, R.id.change_phone, "field 'phoneValue_change'", TextView.class);
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'passwordValue_change' and method 'changePassword'");
    target.passwordValue_change = Utils.castView(view, R.id.change_password, "field 'passwordValue_change'", TextView.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
    // The fragment has no field for this view, only the handler, so there is no castView step.
    view = Utils.findRequiredView(source, R.id.add_new_address, "method 'detectlocaton'");
    view7f0a0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detectlocaton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above before touching any field.
    this.target = null;

    target.profileImage = null;
    target.locationRec = null;
    target.firstnameVale = null;
    target.lastNameVale = null;
    target.emailValue = null;
    target.phoneValue = null;
    target.passwordValue = null;
    target.firstnameVale_change = null;
    target.lastNameVale_change = null;
    target.emailValue_change = null;
    target.phoneValue_change = null;
    target.passwordValue_change = null;

    // Each listener holds the fragment through the captured target. Detaching the listeners stops
    // the views from keeping the fragment reachable after unbind.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
  }
}
