/*
 * Wraps the sign-up profile layout with final references to its toolbar, name and email EditTexts,
 * birthday TextView, DialogSpinner and next button. bind walks the root from toolbar to btn_next
 * and builds the binding only if all seven views exist. inflate is the usual entry point and ends
 * in bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner;

/**
 * Binds fragment_sign_up_profile.
 */
public final class FragmentSignUpProfileBinding implements ViewBinding {
  /**
   * This is the root that bind casts; it must be a LinearLayout or binding throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final DialogSpinner dsGender;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  private FragmentSignUpProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext, @NonNull DialogSpinner dsGender, @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dsGender = dsGender;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. The view is added separately so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_profile, parent, false);
    // Callers passing true must supply a parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and is read only if a lookup fails.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.ds_gender;
      // The lookup is generic, so the view under ds_gender must actually be a DialogSpinner.
      // Another type fails here with ClassCastException rather than returning null.
      DialogSpinner dsGender = ViewBindings.findChildViewById(rootView, id);
      if (dsGender == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The constructor takes views in alphabetical field order, not lookup order. The types alone
      // do not catch a swap among the three EditTexts.
      return new FragmentSignUpProfileBinding((LinearLayout) rootView, btnNext, dsGender, etEmail, etFirstName, etLastName, toolbar, tvBirthday);
    }
    // Reached only through a break; the message names the first of the seven views that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
