/*
 * View binding for fragment_body_analysis: the root LinearLayout, the start button, the records
 * RecyclerView, the toolbar and the tvEmpty text. inflate parses the layout and hands the root to
 * bind. bind finds each child by id and throws a NullPointerException that names the first one it
 * cannot find. Here the lookup order matches the constructor's argument order: btnStart,
 * rvRecords, toolbar, tvEmpty.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_body_analysis.
 */
public final class FragmentBodyAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentBodyAnalysisBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnStart,
      @NonNull RecyclerView rvRecords, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned binding's root is
    // the layout's own root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_body_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when the block is left early it still names the view
    // that was not found.
    missingId: {
      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentBodyAnalysisBinding((LinearLayout) rootView, btnStart, rvRecords, toolbar, tvEmpty);
    }
    // The resource name, not the raw int, goes into the message, which makes the absent view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
