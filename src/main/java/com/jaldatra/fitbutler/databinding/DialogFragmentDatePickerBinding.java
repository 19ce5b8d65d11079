/*
 * Binds dialog_fragment_date_picker, whose ConstraintLayout root holds a DatePicker and three text
 * views for the title, cancel and confirm. The inflate overloads build the view tree and call
 * bind. bind resolves the four children and either throws at the first missing one or returns a
 * binding with every field filled. The layout's IDs are camelCase and match the field names
 * exactly.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class DialogFragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker spinnerDatePicker;

  @NonNull
  public final TextView tvCancelSpinnerDatePicker;

  @NonNull
  public final TextView tvConfirmSpinnerDatePicker;

  @NonNull
  public final TextView tvTitleSpinnerDatePicker;

  private DialogFragmentDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker spinnerDatePicker, @NonNull TextView tvCancelSpinnerDatePicker,
      @NonNull TextView tvConfirmSpinnerDatePicker,
      @NonNull TextView tvTitleSpinnerDatePicker) {
    this.rootView = rootView;
    this.spinnerDatePicker = spinnerDatePicker;
    this.tvCancelSpinnerDatePicker = tvCancelSpinnerDatePicker;
    this.tvConfirmSpinnerDatePicker = tvConfirmSpinnerDatePicker;
    this.tvTitleSpinnerDatePicker = tvTitleSpinnerDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from that parent without adding
    // it. Adding happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // Here the R.id name and the field name are identical, so a rename in the layout changes
      // both the constant and the field.
      id = R.id.spinnerDatePicker;
      DatePicker spinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvCancelSpinnerDatePicker;
      TextView tvCancelSpinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSpinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvConfirmSpinnerDatePicker;
      TextView tvConfirmSpinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSpinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvTitleSpinnerDatePicker;
      TextView tvTitleSpinnerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpinnerDatePicker == null) {
        break missingId;
      }

      // Reached only when all four views were found. It throws ClassCastException if the root
      // element is not a ConstraintLayout.
      return new DialogFragmentDatePickerBinding((ConstraintLayout) rootView, spinnerDatePicker,
          tvCancelSpinnerDatePicker, tvConfirmSpinnerDatePicker, tvTitleSpinnerDatePicker);
    }
    // The resource name of the failing ID goes into the message, for example the entry for
    // tvConfirmSpinnerDatePicker if that view were the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
