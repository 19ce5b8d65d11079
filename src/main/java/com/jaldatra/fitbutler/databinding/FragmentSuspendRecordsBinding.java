/*
 * Binds the suspend records screen to its toolbar and a RecyclerView. inflate creates the views
 * and calls bind. bind finds the toolbar and then rv_records, and builds the binding only when
 * both exist.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_suspend_records.
 */
public final class FragmentSuspendRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView and sets neither an adapter nor a layout manager, so the
   * caller must attach both before items show.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSuspendRecordsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecords, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspendRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspendRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.fragment_suspend_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspendRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up after the toolbar, so if both are missing only toolbar is named in the
      // exception.
      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new FragmentSuspendRecordsBinding((LinearLayout) rootView, rvRecords, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
