/*
 * Binds the eight view fields of ChangeBranchFragment to children of its root view and clears them
 * again. The constructor looks up each child by id and checks its class before storing it. unbind
 * releases the target and nulls every field, and can run only once per binding.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class ChangeBranchFragment_ViewBinding implements Unbinder {
  private ChangeBranchFragment target;

  /**
   * This must receive the inflated fragment_change_branch root, because a missing id or a view of
   * the wrong class makes the required lookup throw.
   */
  public ChangeBranchFragment_ViewBinding(ChangeBranchFragment target, View source) {
    this.target = target;

    target.branchRec = Utils.findRequiredViewAsType(source, R.id.restBranches, "field 'branchRec'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logoicon, "field 'logo'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.branchRate = Utils.findRequiredViewAsType(source, R.id.ratingBranch, "field 'branchRate'", RatingBar.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branchName'", TextView.class);
    target.branchAddress = Utils.findRequiredViewAsType(source, R.id.branch_address, "field 'branchAddress'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.branchheader, "field 'header'", ConstraintLayout.class);
    target.sipeLayout = Utils.findRequiredViewAsType(source, R.id.swip_change_brunch, "field 'sipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChangeBranchFragment target = this.target;
    // A repeated unbind on the same binding fails here, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchRec = null;
    target.logo = null;
    target.background = null;
    target.branchRate = null;
    target.branchName = null;
    target.branchAddress = null;
    target.header = null;
    target.sipeLayout = null;
  }
}
