/*
 * Binds the biometric login layout to an icon and two buttons, one for biometric login and one for
 * phone login. inflate creates the root view and delegates to bind. bind null-checks each child in
 * turn and constructs the binding only when all three exist; otherwise it throws, naming the first
 * absent id. No toolbar or nested binding is involved here.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBio;

  @NonNull
  public final MaterialButton mbBiometricsLogin;

  @NonNull
  public final MaterialButton mbPhoneLogin;

  private FragmentBiometricLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBio, @NonNull MaterialButton mbBiometricsLogin,
      @NonNull MaterialButton mbPhoneLogin) {
    this.rootView = rootView;
    this.iconBio = iconBio;
    this.mbBiometricsLogin = mbBiometricsLogin;
    this.mbPhoneLogin = mbPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_biometric_login, parent, false);
    // parent is dereferenced here, so it must be non-null when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricLoginBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order icon_bio, mb_biometrics_login, mb_phone_login; the id assigned just
    // before a failing lookup is the one reported.
    missingId: {
      id = R.id.icon_bio;
      ImageView iconBio = ViewBindings.findChildViewById(rootView, id);
      if (iconBio == null) {
        break missingId;
      }

      id = R.id.mb_biometrics_login;
      MaterialButton mbBiometricsLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbBiometricsLogin == null) {
        break missingId;
      }

      id = R.id.mb_phone_login;
      MaterialButton mbPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbPhoneLogin == null) {
        break missingId;
      }

      return new FragmentBiometricLoginBinding((ConstraintLayout) rootView, iconBio,
          mbBiometricsLogin, mbPhoneLogin);
    }
    // getResourceName maps the int id back to its entry name, so a missing phone button produces a
    // message ending in id/mb_phone_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
