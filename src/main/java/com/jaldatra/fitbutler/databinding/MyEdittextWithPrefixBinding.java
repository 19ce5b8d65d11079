/*
 * Binds an input row layout: a ConstraintLayout root holding a MyEditText and a prefix text view.
 * inflate reads the layout and passes its root to bind, which looks up the input first and the
 * prefix second. The first absent view stops the lookups, and its resource name goes into a
 * NullPointerException. Callers get both views as final fields once the binding is built.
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
import com.jaldatra.fitbutler.common.view.MyEditText;

public final class MyEdittextWithPrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etInput;

  @NonNull
  public final TextView tvPrefix;

  private MyEdittextWithPrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText etInput, @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEdittextWithPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEdittextWithPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping it detached until the optional addView below.
    View root = inflater.inflate(R.layout.my_edittext_with_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEdittextWithPrefixBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      MyEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // If the input was found but this lookup fails, id is left at tv_prefix, so the message
      // names that id rather than et_input.
      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      return new MyEdittextWithPrefixBinding((ConstraintLayout) rootView, etInput, tvPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
