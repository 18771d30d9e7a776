/*
 * Looks up fourteen views in the given root view, stores each in a field of the store-info
 * fragment, and clears those fields again on unbind. Every lookup is required:
 * Utils.findRequiredViewAsType throws if the id is absent or the view has another type, and the
 * quoted field name goes into the message. The binder keeps the fragment in target so that unbind
 * can reach its fields, and unbind may run only once.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class StoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks that the bindings are already
   * cleared.
   */
  private StoreInfoFragment target;

  public StoreInfoFragment_ViewBinding(StoreInfoFragment target, View source) {
    this.target = target;

    // Field and id names do not always match: restLogo comes from restIcon, and restTitle comes
    // from RestTitle with a capital R.
    target.restLogo = Utils.findRequiredViewAsType(source, R.id.restIcon, "field 'restLogo'", ImageView.class);
    target.restStatus = Utils.findRequiredViewAsType(source, R.id.restStatus, "field 'restStatus'", ImageView.class);
    target.restTitle = Utils.findRequiredViewAsType(source, R.id.RestTitle, "field 'restTitle'", TextView.class);
    target.restword = Utils.findRequiredViewAsType(source, R.id.restword, "field 'restword'", TextView.class);
    target.resttimes = Utils.findRequiredViewAsType(source, R.id.resttimes, "field 'resttimes'", TextView.class);
    target.restbranch = Utils.findRequiredViewAsType(source, R.id.restbranch, "field 'restbranch'", TextView.class);
    target.textBranchStatus = Utils.findRequiredViewAsType(source, R.id.textBranchStatus, "field 'textBranchStatus'", TextView.class);
    target.openTimetext = Utils.findRequiredViewAsType(source, R.id.openTimetext, "field 'openTimetext'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.infodata = Utils.findRequiredViewAsType(source, R.id.infodata, "field 'infodata'", TextView.class);
    target.ratingBarbranch = Utils.findRequiredViewAsType(source, R.id.ratingBarbranch, "field 'ratingBarbranch'", RatingBar.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.commentInput, "field 'commentInput'", EditText.class);
    target.addRateBtn = Utils.findRequiredViewAsType(source, R.id.addRateBtn, "field 'addRateBtn'", Button.class);
    target.viewmoreRate = Utils.findRequiredViewAsType(source, R.id.viewmoreRate, "field 'viewmoreRate'", Button.class);
  }

  @Override
  public void unbind() {
    StoreInfoFragment target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.restLogo = null;
    target.restStatus = null;
    target.restTitle = null;
    target.restword = null;
    target.resttimes = null;
    target.restbranch = null;
    target.textBranchStatus = null;
    target.openTimetext = null;
    target.phonenumber = null;
    target.infodata = null;
    target.ratingBarbranch = null;
    target.commentInput = null;
    target.addRateBtn = null;
    target.viewmoreRate = null;
  }
}
