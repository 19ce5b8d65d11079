/*
 * Binds the bottom_sheet_dialog_waiting_rules layout: a ConstraintLayout root holding a back
 * button and three text views named title, venueCanModify and waitingRule. inflate builds the tree
 * and passes it to bind. bind resolves the four children in a fixed order and throws on the first
 * one absent, so a constructed binding never holds null views.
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

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogWaitingRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView venueCanModify;

  @NonNull
  public final TextView waitingRule;

  private BottomSheetDialogWaitingRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull TextView title, @NonNull TextView venueCanModify,
      @NonNull TextView waitingRule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.title = title;
    this.venueCanModify = venueCanModify;
    this.waitingRule = waitingRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogWaitingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach, so the root carries no
    // LayoutParams until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogWaitingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching. The check below attaches instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_waiting_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogWaitingRulesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block, it carries the ID
      // that was not found.
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.venue_can_modify;
      TextView venueCanModify = ViewBindings.findChildViewById(rootView, id);
      if (venueCanModify == null) {
        break missingId;
      }

      id = R.id.waiting_rule;
      TextView waitingRule = ViewBindings.findChildViewById(rootView, id);
      if (waitingRule == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetDialogWaitingRulesBinding((ConstraintLayout) rootView, btnBack, title,
          venueCanModify, waitingRule);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // as text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
