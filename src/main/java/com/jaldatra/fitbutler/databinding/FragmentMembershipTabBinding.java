/*
 * Binds the membership tab layout: a TabLayout and a FrameLayout inside a LinearLayout root. The
 * inflate overloads produce the view tree and pass it to bind. bind looks up tab_layout before
 * tab_container and either returns the binding or throws with the missing id's name.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_membership_tab.
 */
public final class FragmentMembershipTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; bind checks nothing about this container's children.
   */
  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMembershipTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the layout's LinearLayout, which bind then casts; addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_membership_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report it.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a ConstraintLayout root, as in the main tab binding, would
      // fail this cast.
      return new FragmentMembershipTabBinding((LinearLayout) rootView, tabContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
