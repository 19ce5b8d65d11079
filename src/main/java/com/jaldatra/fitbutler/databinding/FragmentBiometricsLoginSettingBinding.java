/*
 * Binds the biometrics login settings layout: a content ConstraintLayout, a cancel ImageButton, a
 * login button, and two MyTextInputLayout fields for password and phone number. inflate loads the
 * layout and passes its root to bind. bind resolves the five children in order and returns a
 * populated instance, or throws an exception naming the first missing id. The root and clContent
 * are both ConstraintLayouts but distinct views, and getRoot returns the outer one.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.MyTextInputLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentBiometricsLoginSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final MaterialButton mbLogin;

  @NonNull
  public final MyTextInputLayout mtilPassword;

  @NonNull
  public final MyTextInputLayout mtilPhoneNumber;

  /**
   * Private; bind is the only caller and passes views it has already checked, so every field of an
   * instance is non-null.
   */
  private FragmentBiometricsLoginSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageButton ibCancel,
      @NonNull MaterialButton mbLogin, @NonNull MyTextInputLayout mtilPassword,
      @NonNull MyTextInputLayout mtilPhoneNumber) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ibCancel = ibCancel;
    this.mbLogin = mbLogin;
    this.mtilPassword = mtilPassword;
    this.mtilPhoneNumber = mtilPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricsLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricsLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout's root rather than parent, while layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_biometrics_login_setting, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricsLoginSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block leaves id at the last value assigned, which is the view that
    // just failed; if mtil_password is absent, for example, the phone field is never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ib_cancel;
      ImageButton ibCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibCancel == null) {
        break missingId;
      }

      id = R.id.mb_login;
      MaterialButton mbLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbLogin == null) {
        break missingId;
      }

      id = R.id.mtil_password;
      MyTextInputLayout mtilPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtilPassword == null) {
        break missingId;
      }

      id = R.id.mtil_phone_number;
      MyTextInputLayout mtilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtilPhoneNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentBiometricsLoginSettingBinding((ConstraintLayout) rootView, clContent,
          ibCancel, mbLogin, mtilPassword, mtilPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
