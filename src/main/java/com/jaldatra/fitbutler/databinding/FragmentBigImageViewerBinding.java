/*
 * Binds the image viewer layout, which holds a BigImageView and a toolbar. inflate produces the
 * root, and bind looks up both children. It returns an instance only when both exist and throws
 * otherwise. The toolbar is wrapped in its own MaterialToolbarBinding.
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

import com.jaldatra.fitbutler.R;
import com.github.piasy.biv.view.BigImageView;

public final class FragmentBigImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView bigViewer;

  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  private FragmentBigImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView bigViewer, @NonNull MaterialToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.bigViewer = bigViewer;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent, which is what bind
    // needs; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_big_image_viewer, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // If big_viewer is missing, the block is left with id still set to it, so layout_toolbar is
    // never checked and only big_viewer appears in the message.
    missingId: {
      id = R.id.big_viewer;
      BigImageView bigViewer = ViewBindings.findChildViewById(rootView, id);
      if (bigViewer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentBigImageViewerBinding((ConstraintLayout) rootView, bigViewer,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
