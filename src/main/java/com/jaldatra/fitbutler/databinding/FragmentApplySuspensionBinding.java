/*
 * View binding for fragment_apply_suspension: the root LinearLayout, the toolbar, the membership
 * DialogSpinner, the start and end date texts, the reason EditText, the attachment text and the
 * apply button. inflate builds the view tree and passes it to bind. bind looks up the seven ids in
 * layout order and stops at the first one that is not found, throwing a NullPointerException that
 * names it. The constructor takes the views in field order, which differs from lookup order, so a
 * new view must be added to both the lookups and the argument list.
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
 * Binds fragment_apply_suspension.
 */
public final class FragmentApplySuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final DialogSpinner dsMembership;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private FragmentApplySuspensionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply, @NonNull DialogSpinner dsMembership, @NonNull EditText etReason, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAttachment, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.dsMembership = dsMembership;
    this.etReason = etReason;
    this.toolbar = toolbar;
    this.tvAttachment = tvAttachment;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplySuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately by addView, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_apply_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether it came from inflate above or from a
   * fragment's own inflation.
   */
  @NonNull
  public static FragmentApplySuspensionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the code after the block can name the view that was
    // not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ds_membership;
      // The call site casts the result to DialogSpinner; a view of another class under
      // ds_membership throws ClassCastException here.
      DialogSpinner dsMembership = ViewBindings.findChildViewById(rootView, id);
      if (dsMembership == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order above. tvAttachment,
      // tvEndDate and tvStartDate are all TextViews, so swapping two of them would still compile
      // but bind the wrong views.
      return new FragmentApplySuspensionBinding((LinearLayout) rootView, btnApply, dsMembership, etReason, toolbar, tvAttachment, tvEndDate, tvStartDate);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, so the message is
    // built only from ids that this layout declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
