/*
 * Binds the child views of the layout_my_text_input_layout resource to typed fields: an input
 * field of the custom MyEditText type plus a label, prefix, helper text, length-limit text and two
 * icons. The inflate overloads create the tree and delegate to bind. bind resolves seven required
 * children in a fixed order and throws a NullPointerException naming the first missing one. The
 * resulting holder is immutable, and its root is available through getRoot.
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
import com.jaldatra.fitbutler.common.view.MyEditText;

public final class LayoutMyTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * Declared as the custom MyEditText type. A plain EditText under met_input in the layout would
   * fail with ClassCastException at the lookup assignment in bind.
   */
  @NonNull
  public final MyEditText metInput;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLengthLimit;

  @NonNull
  public final TextView tvPrefix;

  private LayoutMyTextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivErrorIcon, @NonNull MyEditText metInput,
      @NonNull TextView tvHelper, @NonNull TextView tvLabel, @NonNull TextView tvLengthLimit,
      @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivErrorIcon = ivErrorIcon;
    this.metInput = metInput;
    this.tvHelper = tvHelper;
    this.tvLabel = tvLabel;
    this.tvLengthLimit = tvLengthLimit;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the addView below does that when
    // asked. Calling with attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_my_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break the failing id is still known.
      // The order also decides which id is reported when more than one is missing.
      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.met_input;
      MyEditText metInput = ViewBindings.findChildViewById(rootView, id);
      if (metInput == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_length_limit;
      TextView tvLengthLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLimit == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found. A root of
      // another type fails here with ClassCastException.
      return new LayoutMyTextInputLayoutBinding((ConstraintLayout) rootView, ivEndIcon, ivErrorIcon,
          metInput, tvHelper, tvLabel, tvLengthLimit, tvPrefix);
    }
    // For example, if only tv_helper is missing, the first three lookups succeed, id is left at
    // R.id.tv_helper, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
