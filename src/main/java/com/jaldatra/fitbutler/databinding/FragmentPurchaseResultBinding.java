/*
 * Gives typed, final references to the toolbar, status text and two buttons of the purchase result
 * screen. inflate builds the view tree and passes its root to bind. bind looks each view up once
 * and hands them to the private constructor, so an instance only exists when every view was found.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_purchase_result.
 */
public final class FragmentPurchaseResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to LinearLayout, so binding a root of
   * another view type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheckAgain;

  @NonNull
  public final MaterialButton btnResendContract;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  private FragmentPurchaseResultBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCheckAgain, @NonNull MaterialButton btnResendContract, @NonNull MaterialToolbar toolbar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCheckAgain = btnCheckAgain;
    this.btnResendContract = btnResendContract;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since true would make the inflater return the
    // parent instead of the layout root that bind needs. Passing the parent still lets its layout
    // params apply to the root.
    View root = inflater.inflate(R.layout.fragment_purchase_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btn_check_again;
      MaterialButton btnCheckAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAgain == null) {
        break missingId;
      }

      id = R.id.btn_resend_contract;
      MaterialButton btnResendContract = ViewBindings.findChildViewById(rootView, id);
      if (btnResendContract == null) {
        break missingId;
      }

      return new FragmentPurchaseResultBinding((LinearLayout) rootView, btnCheckAgain, btnResendContract, toolbar, tvStatus);
    }
    // id still holds the lookup that failed. Only the first missing view is reported, even if
    // later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
