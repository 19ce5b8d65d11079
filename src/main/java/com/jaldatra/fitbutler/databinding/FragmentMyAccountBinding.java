/*
 * Binds the account layout's toolbar and the SwitchCompat under sc_biometric_login. Either inflate
 * overload delegates to bind. bind finds the toolbar, then the switch, and constructs the binding
 * only when both exist under the root.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_my_account.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwitchCompat; the view under sc_biometric_login must be that class or a subclass, or
   * the assignment in bind throws.
   */
  @NonNull
  public final SwitchCompat scBiometricLogin;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat scBiometricLogin, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.scBiometricLogin = scBiometricLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the lookup that failed, toolbar or sc_biometric_login, and the
    // exception message then names it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sc_biometric_login;
      SwitchCompat scBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (scBiometricLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, scBiometricLogin, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
