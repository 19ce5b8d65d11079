/*
 * Exposes the layout_bottom_sheet_spinner views as fields: an icon ImageView and two text views
 * for a title and a value, under a ConstraintLayout root. inflate creates the tree unattached,
 * optionally adds it to the parent, then calls bind. bind searches the root for iv_spinner_icon,
 * tv_spinner_title and tv_spinner_value in that order and only constructs the object when all
 * three resolve. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of one inflated tree.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutBottomSheetSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpinnerIcon;

  @NonNull
  public final TextView tvSpinnerTitle;

  @NonNull
  public final TextView tvSpinnerValue;

  private LayoutBottomSheetSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpinnerIcon, @NonNull TextView tvSpinnerTitle,
      @NonNull TextView tvSpinnerValue) {
    this.rootView = rootView;
    this.ivSpinnerIcon = ivSpinnerIcon;
    this.tvSpinnerTitle = tvSpinnerTitle;
    this.tvSpinnerValue = tvSpinnerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first missing view: if the icon is present but the title is absent, the
    // value view is never looked up and the error names tv_spinner_title.
    missingId: {
      id = R.id.iv_spinner_icon;
      ImageView ivSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.tv_spinner_title;
      TextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_spinner_value;
      TextView tvSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerValue == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type fails with ClassCastException.
      return new LayoutBottomSheetSpinnerBinding((ConstraintLayout) rootView, ivSpinnerIcon,
          tvSpinnerTitle, tvSpinnerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
