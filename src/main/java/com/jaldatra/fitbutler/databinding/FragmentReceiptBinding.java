/*
 * Binds the receipt settings screen: a save button, five MyTextInputLayout fields, a RadioGroup
 * and a toolbar, all held as final public fields. inflate creates the view tree and defers to
 * bind. bind finds each view beneath the root in a fixed order and either constructs the binding
 * or throws. Callers therefore either get every reference non-null or get no binding at all.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jaldatra.fitbutler.common.view.MyTextInputLayout;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_receipt.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type. bind casts the given root to that
   * type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MyTextInputLayout mtilCarrier;

  @NonNull
  public final MyTextInputLayout mtilCompanyEmail;

  @NonNull
  public final MyTextInputLayout mtilCompanyNumber;

  @NonNull
  public final MyTextInputLayout mtilCompanyTitle;

  @NonNull
  public final MyTextInputLayout mtilEmail;

  /**
   * Held as a plain RadioGroup; bind neither reads nor sets its checked choice.
   */
  @NonNull
  public final RadioGroup rgReceiptType;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave, @NonNull MyTextInputLayout mtilCarrier, @NonNull MyTextInputLayout mtilCompanyEmail, @NonNull MyTextInputLayout mtilCompanyNumber, @NonNull MyTextInputLayout mtilCompanyTitle, @NonNull MyTextInputLayout mtilEmail, @NonNull RadioGroup rgReceiptType, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mtilCarrier = mtilCarrier;
    this.mtilCompanyEmail = mtilCompanyEmail;
    this.mtilCompanyNumber = mtilCompanyNumber;
    this.mtilCompanyTitle = mtilCompanyTitle;
    this.mtilEmail = mtilEmail;
    this.rgReceiptType = rgReceiptType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching afterwards with addView keeps the parent's layout params applied.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Any break leaves this block, skipping the constructor call and falling through to the throw
    // below.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to MaterialButton on assignment, so a view of another type under this id throws
      // ClassCastException.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mtil_carrier;
      MyTextInputLayout mtilCarrier = ViewBindings.findChildViewById(rootView, id);
      if (mtilCarrier == null) {
        break missingId;
      }

      id = R.id.mtil_company_email;
      MyTextInputLayout mtilCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (mtilCompanyEmail == null) {
        break missingId;
      }

      id = R.id.mtil_company_number;
      MyTextInputLayout mtilCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtilCompanyNumber == null) {
        break missingId;
      }

      id = R.id.mtil_company_title;
      MyTextInputLayout mtilCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtilCompanyTitle == null) {
        break missingId;
      }

      id = R.id.mtil_email;
      MyTextInputLayout mtilEmail = ViewBindings.findChildViewById(rootView, id);
      if (mtilEmail == null) {
        break missingId;
      }

      id = R.id.rg_receipt_type;
      RadioGroup rgReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (rgReceiptType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReceiptBinding((ConstraintLayout) rootView, btnSave, mtilCarrier, mtilCompanyEmail, mtilCompanyNumber, mtilCompanyTitle, mtilEmail, rgReceiptType, toolbar);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name. Views are
    // checked in the order btn_save, the five input layouts, rg_receipt_type, then toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
