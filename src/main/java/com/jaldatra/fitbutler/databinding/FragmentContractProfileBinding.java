/*
 * Collects the seven widgets of the fragment_contract_profile form: a save button, three
 * DialogSpinner pickers, the toolbar and two text views. Callers inflate through either inflate
 * overload or bind an existing view. bind looks up every field by ID and stops at the first one
 * absent, reporting its resource name in a NullPointerException. Otherwise it returns a holder
 * whose fields never change.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_contract_profile.
 */
public final class FragmentContractProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts to ConstraintLayout, so this type must match the
   * layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final DialogSpinner dsArea;

  @NonNull
  public final DialogSpinner dsCity;

  @NonNull
  public final DialogSpinner dsGender;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIdPhoto;

  private FragmentContractProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave, @NonNull DialogSpinner dsArea, @NonNull DialogSpinner dsCity, @NonNull DialogSpinner dsGender, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBirthday, @NonNull TextView tvIdPhoto) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dsArea = dsArea;
    this.dsCity = dsCity;
    this.dsGender = dsGender;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvIdPhoto = tvIdPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually afterwards, so
    // parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.fragment_contract_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow btn_save, ds_area, ds_city, ds_gender, toolbar, tv_birthday, tv_id_photo. A
    // layout lacking both ds_city and tv_birthday is reported as missing ds_city, because the
    // block exits at the first null.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ds_area;
      DialogSpinner dsArea = ViewBindings.findChildViewById(rootView, id);
      if (dsArea == null) {
        break missingId;
      }

      id = R.id.ds_city;
      DialogSpinner dsCity = ViewBindings.findChildViewById(rootView, id);
      if (dsCity == null) {
        break missingId;
      }

      id = R.id.ds_gender;
      DialogSpinner dsGender = ViewBindings.findChildViewById(rootView, id);
      if (dsGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id_photo;
      TextView tvIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhoto == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field really is
      // set.
      return new FragmentContractProfileBinding((ConstraintLayout) rootView, btnSave, dsArea, dsCity, dsGender, toolbar, tvBirthday, tvIdPhoto);
    }
    // id still holds the failed lookup's ID here. The message is "Missing required view with ID: "
    // followed by the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
