/*
 * Binds dialog_fragment_spinner, a ConstraintLayout root with a RecyclerView and two text views
 * for the title and cancel action. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order and throws at the first missing ID, so a binding object exists only when
 * all three were found.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class DialogFragmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvDialogSpinner;

  @NonNull
  public final TextView tvCancelDialogSpinner;

  @NonNull
  public final TextView tvTitleDialogSpinner;

  private DialogFragmentSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialogSpinner, @NonNull TextView tvCancelDialogSpinner,
      @NonNull TextView tvTitleDialogSpinner) {
    this.rootView = rootView;
    this.rvDialogSpinner = rvDialogSpinner;
    this.tvCancelDialogSpinner = tvCancelDialogSpinner;
    this.tvTitleDialogSpinner = tvTitleDialogSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, so no LayoutParams on the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done manually below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The lookup order is RecyclerView, cancel text, then title. If the cancel text is missing,
      // id holds R.id.tvCancelDialogSpinner when the break fires.
      id = R.id.rvDialogSpinner;
      RecyclerView rvDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSpinner == null) {
        break missingId;
      }

      id = R.id.tvCancelDialogSpinner;
      TextView tvCancelDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogSpinner == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogSpinner;
      TextView tvTitleDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogSpinner == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogFragmentSpinnerBinding((ConstraintLayout) rootView, rvDialogSpinner,
          tvCancelDialogSpinner, tvTitleDialogSpinner);
    }
    // The ID is resolved to its resource name so the exception text names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
