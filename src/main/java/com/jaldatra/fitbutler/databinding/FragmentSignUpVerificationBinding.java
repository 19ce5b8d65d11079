/*
 * Holds the toolbar, code EditText and next button of the sign-up verification screen. inflate
 * produces the view tree and calls bind. bind finds the three views in that order and constructs
 * the binding, or throws naming the first one missing.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_sign_up_verification.
 */
public final class FragmentSignUpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances only come from bind, where every argument has already been checked
   * non-null.
   */
  private FragmentSignUpVerificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext, @NonNull EditText etCode, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as this layout's own root. addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_code;
      // Only descendants of the root are searched, so the root itself can never match et_code.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout with another root type fails with
      // ClassCastException after all three lookups succeed.
      return new FragmentSignUpVerificationBinding((LinearLayout) rootView, btnNext, etCode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
