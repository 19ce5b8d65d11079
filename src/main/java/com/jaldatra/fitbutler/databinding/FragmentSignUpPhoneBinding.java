/*
 * Gives typed, non-null access to the sign-up phone layout under its root ConstraintLayout. The
 * children are an inner content ConstraintLayout, three buttons, a text input, an icon, two labels
 * and a nested toolbar binding. Callers create it through either inflate overload, or by passing
 * an already inflated root to bind. All paths reach the same bind, which resolves the children in
 * declaration order and fails on the first missing id. The private constructor only stores the
 * references bind found.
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
import com.jaldatra.fitbutler.common.view.MyTextInputLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final MaterialButton mbCountry;

  @NonNull
  public final MaterialButton mbGotoLogin;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final MyTextInputLayout mtilPhone;

  /**
   * A ConstraintLayout found below the root by R.id.page_content. It is distinct from rootView,
   * which is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout pageContent;

  @NonNull
  public final MaterialToolbarBinding toolbarSignUpPhone;

  @NonNull
  public final TextView tvDescriptionLabelPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  private FragmentSignUpPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoneIcon, @NonNull MaterialButton mbCountry,
      @NonNull MaterialButton mbGotoLogin, @NonNull MaterialButton mbNext,
      @NonNull MyTextInputLayout mtilPhone, @NonNull ConstraintLayout pageContent,
      @NonNull MaterialToolbarBinding toolbarSignUpPhone,
      @NonNull TextView tvDescriptionLabelPhone, @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.ivPhoneIcon = ivPhoneIcon;
    this.mbCountry = mbCountry;
    this.mbGotoLogin = mbGotoLogin;
    this.mbNext = mbNext;
    this.mtilPhone = mtilPhone;
    this.pageContent = pageContent;
    this.toolbarSignUpPhone = toolbarSignUpPhone;
    this.tvDescriptionLabelPhone = tvDescriptionLabelPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root is inflated without parent-derived layout parameters and is
   * left unattached.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. If several views were missing, only
    // the earliest one here would be named in the error.
    missingId: {
      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.mb_country;
      MaterialButton mbCountry = ViewBindings.findChildViewById(rootView, id);
      if (mbCountry == null) {
        break missingId;
      }

      id = R.id.mb_goto_login;
      MaterialButton mbGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbGotoLogin == null) {
        break missingId;
      }

      id = R.id.mb_next;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.mtil_phone;
      MyTextInputLayout mtilPhone = ViewBindings.findChildViewById(rootView, id);
      if (mtilPhone == null) {
        break missingId;
      }

      id = R.id.page_content;
      ConstraintLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and wrapped by MaterialToolbarBinding.bind only
      // after it passes the null check.
      id = R.id.toolbar_sign_up_phone;
      View toolbarSignUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignUpPhone == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_toolbarSignUpPhone = MaterialToolbarBinding.bind(toolbarSignUpPhone);

      id = R.id.tv_description_label_phone;
      TextView tvDescriptionLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // fails here with ClassCastException.
      return new FragmentSignUpPhoneBinding((ConstraintLayout) rootView, ivPhoneIcon, mbCountry,
          mbGotoLogin, mbNext, mtilPhone, pageContent, binding_toolbarSignUpPhone,
          tvDescriptionLabelPhone, tvPhoneLabel);
    }
    // The String missingId and the block label share a name without conflict, since Java keeps
    // labels in their own namespace. id here is whichever id the last break left behind, for
    // example R.id.mtil_phone if only the phone input were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
