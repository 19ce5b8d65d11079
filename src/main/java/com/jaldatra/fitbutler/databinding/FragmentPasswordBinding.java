/*
 * Holds the views of the fragment_password layout: a login button, a MyTextInputLayout, two
 * TextViews and an included toolbar exposed as a nested MaterialToolbarBinding. inflate produces
 * the tree and passes it to bind. bind looks up the five required children by ID, wraps the
 * toolbar, and builds the instance only when none is missing.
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
import com.jaldatra.fitbutler.common.view.MyTextInputLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MyTextInputLayout mtilPassword;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's own children through
   * toolbarPassword instead of searching for them.
   */
  @NonNull
  public final MaterialToolbarBinding toolbarPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvTitlePassword;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MyTextInputLayout mtilPassword,
      @NonNull MaterialToolbarBinding toolbarPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvTitlePassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.mtilPassword = mtilPassword;
    this.toolbarPassword = toolbarPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTitlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.mtil_password;
      MyTextInputLayout mtilPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_password;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by MaterialToolbarBinding.bind.
      View toolbarPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPassword == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so MaterialToolbarBinding.bind never receives
      // null. It runs before the remaining lookups, so it has already run even if a later view
      // turns out to be missing.
      MaterialToolbarBinding binding_toolbarPassword = MaterialToolbarBinding.bind(toolbarPassword);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast fails with ClassCastException.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, btnLogin, mtilPassword,
          binding_toolbarPassword, tvForgetPassword, tvTitlePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
