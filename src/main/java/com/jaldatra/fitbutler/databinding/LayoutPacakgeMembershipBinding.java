/*
 * Binds the layout_pacakge_membership resource to its two text fields, membershipName and
 * membershipPeriod, under a ConstraintLayout root. The inflate overloads build the tree and call
 * bind, which requires both texts by id and fails with a NullPointerException naming the first
 * missing id.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutPacakgeMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final TextView membershipPeriod;

  private LayoutPacakgeMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView membershipName, @NonNull TextView membershipPeriod) {
    this.rootView = rootView;
    this.membershipName = membershipName;
    this.membershipPeriod = membershipPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPacakgeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPacakgeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by the explicit addView below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pacakge_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPacakgeMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // membership_name is looked up first, so when both texts are absent the reported id is
      // membership_name.
      id = R.id.membership_name;
      TextView membershipName = ViewBindings.findChildViewById(rootView, id);
      if (membershipName == null) {
        break missingId;
      }

      id = R.id.membership_period;
      TextView membershipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (membershipPeriod == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new LayoutPacakgeMembershipBinding((ConstraintLayout) rootView, membershipName,
          membershipPeriod);
    }
    // For example, if membership_period is the only missing view, the break after its lookup
    // leaves id at R.id.membership_period and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
