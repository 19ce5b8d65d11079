/*
 * Binds fragment_edit_features, giving the fragment its save button, the rv_feature_buttons list
 * and the toolbar. Each inflate overload produces the view tree and passes it to bind. bind looks
 * up the three children by ID and throws on the first one not found. Otherwise it returns a holder
 * whose public fields stay fixed for its lifetime.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_edit_features.
 */
public final class FragmentEditFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rvFeatureButtons;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull RecyclerView rvFeatureButtons,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvFeatureButtons = rvFeatureButtons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. addView below performs the attach,
    // so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.fragment_edit_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // btn_save is checked first, then rv_feature_buttons, then toolbar. id is overwritten before
    // each check, so the break reports the last ID tried.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_feature_buttons;
      RecyclerView rvFeatureButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatureButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEditFeaturesBinding((ConstraintLayout) rootView, btnSave, rvFeatureButtons, toolbar);
    }
    // Reached only via break. It converts the saved ID into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
