/*
 * Gives typed, non-null access to the sign-up password layout: its root ConstraintLayout plus
 * eight child views, one of which is a nested toolbar binding. Both inflate overloads end in bind.
 * bind looks up each child by its R.id in a fixed order. It then builds the object through the
 * private constructor, or throws on the first id it cannot find. All fields are final, so an
 * instance reflects the view tree as it was at bind time.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.MyTextInputLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final MyTextInputLayout mtilConfirmPassword;

  @NonNull
  public final MyTextInputLayout mtilPassword;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding for the included toolbar, not a View; reach the toolbar's own children
   * through that binding's fields.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarSignUpPassword;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSignUpPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPasswordIcon, @NonNull MaterialButton mbNext,
      @NonNull MyTextInputLayout mtilConfirmPassword, @NonNull MyTextInputLayout mtilPassword,
      @NonNull ScrollView scrollView, @NonNull MaterialToolbarBinding toolbarSignUpPassword,
      @NonNull TextView tvPasswordLabel, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.ivPasswordIcon = ivPasswordIcon;
    this.mbNext = mbNext;
    this.mtilConfirmPassword = mtilConfirmPassword;
    this.mtilPassword = mtilPassword;
    this.scrollView = scrollView;
    this.toolbarSignUpPassword = toolbarSignUpPassword;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it. Attaching is always false
    // here, so the view is added only on request below. For that reason, attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // Breaking out is the only way to reach the throw after the block.
    missingId: {
      id = R.id.iv_password_icon;
      ImageView ivPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordIcon == null) {
        break missingId;
      }

      id = R.id.mb_next;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.mtil_confirm_password;
      MyTextInputLayout mtilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.mtil_password;
      MyTextInputLayout mtilPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtilPassword == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_up_password;
      View toolbarSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignUpPassword == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      MaterialToolbarBinding binding_toolbarSignUpPassword = MaterialToolbarBinding.bind(toolbarSignUpPassword);

      id = R.id.tv_password_label;
      TextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new FragmentSignUpPasswordBinding((ConstraintLayout) rootView, ivPasswordIcon, mbNext,
          mtilConfirmPassword, mtilPassword, scrollView, binding_toolbarSignUpPassword,
          tvPasswordLabel, tvPrivacyPolicy);
    }
    // Example: if mb_next is absent, the icon lookup succeeds, id becomes R.id.mb_next and the
    // break skips the return. The exception message then ends with the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
