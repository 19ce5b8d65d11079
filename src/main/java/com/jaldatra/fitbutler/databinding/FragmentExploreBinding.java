/*
 * Binds fragment_explore, a screen with a toolbar and four MaterialButtons: btn_group_classes,
 * btn_coaches, btn_packages and btn_news. Both inflate overloads delegate to bind, which finds the
 * five children by ID in a fixed order. It returns a holder with all of them, or throws naming the
 * first one missing. getRoot gives the ConstraintLayout to display.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_explore.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields are public and final, so they can be used directly without searching
   * the view tree.
   */
  @NonNull
  public final MaterialButton btnCoaches;

  @NonNull
  public final MaterialButton btnGroupClasses;

  @NonNull
  public final MaterialButton btnNews;

  @NonNull
  public final MaterialButton btnPackages;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCoaches, @NonNull MaterialButton btnGroupClasses, @NonNull MaterialButton btnNews, @NonNull MaterialButton btnPackages, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCoaches = btnCoaches;
    this.btnGroupClasses = btnGroupClasses;
    this.btnNews = btnNews;
    this.btnPackages = btnPackages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attachment is
    // manual and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is toolbar, btn_group_classes, btn_coaches, btn_packages, btn_news. A layout
    // missing btn_coaches and btn_news reports btn_coaches, because the block exits at the first
    // null.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_group_classes;
      MaterialButton btnGroupClasses = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupClasses == null) {
        break missingId;
      }

      id = R.id.btn_coaches;
      MaterialButton btnCoaches = ViewBindings.findChildViewById(rootView, id);
      if (btnCoaches == null) {
        break missingId;
      }

      id = R.id.btn_packages;
      MaterialButton btnPackages = ViewBindings.findChildViewById(rootView, id);
      if (btnPackages == null) {
        break missingId;
      }

      id = R.id.btn_news;
      MaterialButton btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      // Constructor order is alphabetical (coaches, group classes, news, packages), unlike lookup
      // order.
      return new FragmentExploreBinding((ConstraintLayout) rootView, btnCoaches, btnGroupClasses, btnNews, btnPackages, toolbar);
    }
    // id still holds the failed ID when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
