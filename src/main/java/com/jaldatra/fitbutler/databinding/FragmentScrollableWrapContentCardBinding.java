/*
 * Holds the views of the fragment_scrollable_wrap_content_card layout: a save button, a
 * LinearLayoutCompat card, a ScrollView and an included toolbar wrapped as a
 * MaterialToolbarBinding. inflate creates the tree and passes it to bind. bind requires all four
 * children and throws a NullPointerException naming the first one missing.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentScrollableWrapContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The card container is bound as LinearLayoutCompat, so the view with this ID must be that
   * class.
   */
  @NonNull
  public final LinearLayoutCompat layoutCard;

  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  @NonNull
  public final ScrollView scrollView;

  private FragmentScrollableWrapContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayoutCompat layoutCard,
      @NonNull MaterialToolbarBinding layoutToolbar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutCard = layoutCard;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollableWrapContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollableWrapContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_scrollable_wrap_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollableWrapContentCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayoutCompat layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View; once it is known to be non-null, MaterialToolbarBinding.bind below
      // resolves its typed children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      id = R.id.scroll_view;
      // Bound as the platform ScrollView, unlike the NestedScrollView fields elsewhere in this
      // package, so the view with this ID must be a ScrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentScrollableWrapContentCardBinding((ConstraintLayout) rootView, btnSave,
          layoutCard, binding_layoutToolbar, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
