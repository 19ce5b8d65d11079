/*
 * Gives a fragment direct access to the toolbar, the tv_site text and the coach RecyclerView in
 * fragment_coach_list. The single-argument inflate delegates with no parent, and the
 * three-argument one inflates and optionally attaches. Both end in bind, which finds every child
 * by ID and fails fast if any is absent.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_coach_list.
 */
public final class FragmentCoachListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCoaches;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSite;

  private FragmentCoachListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCoaches, @NonNull MaterialToolbar toolbar, @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.rvCoaches = rvCoaches;
    this.toolbar = toolbar;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the layout params without the inflater adding the
    // view. addView below does the attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_coach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, tv_site, then rv_coaches. If two are missing, the error names the
    // earlier one, since id holds the last ID tried when the block is left.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.rv_coaches;
      RecyclerView rvCoaches = ViewBindings.findChildViewById(rootView, id);
      if (rvCoaches == null) {
        break missingId;
      }

      return new FragmentCoachListBinding((ConstraintLayout) rootView, rvCoaches, toolbar, tvSite);
    }
    // getResourceName turns the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
