/*
 * Wraps the view tree of the group-class list layout, holding typed references to its calendar
 * button, two chip groups, filter row, class list, toolbar and the bindings of two included
 * layouts. Callers either inflate a fresh tree with one of the inflate overloads or pass an
 * existing root to bind. Both routes end in bind, which resolves every required view in a fixed
 * order and hands them to the private constructor. A binding is only built once all views are
 * present, so no field is left null.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_group_class_list; weekBar and filter are nested bindings of included layouts.
 */
public final class FragmentGroupClassListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final ChipGroup cgCategory;

  @NonNull
  public final ChipGroup cgStartTime;

  /**
   * Holds the wrapper for the included filter layout rather than the raw view; bind builds it from
   * the view found under R.id.filter.
   */
  @NonNull
  public final LayoutChipTabBinding filter;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RecyclerView rvGroupClass;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LayoutWeekBarBinding weekBar;

  private FragmentGroupClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCalendar, @NonNull ChipGroup cgCategory,
      @NonNull ChipGroup cgStartTime, @NonNull LayoutChipTabBinding filter,
      @NonNull LinearLayout llFilters, @NonNull RecyclerView rvGroupClass,
      @NonNull MaterialToolbar toolbar, @NonNull LayoutWeekBarBinding weekBar) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.cgCategory = cgCategory;
    this.cgStartTime = cgStartTime;
    this.filter = filter;
    this.llFilters = llFilters;
    this.rvGroupClass = rvGroupClass;
    this.toolbar = toolbar;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root rather than parent; any
    // attaching is then done by hand below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_group_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupClassListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id set to
    // the first missing view and the code after the block can name it.
    missingId: {
      id = R.id.btn_calendar;
      MaterialButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.cg_category;
      ChipGroup cgCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgCategory == null) {
        break missingId;
      }

      id = R.id.cg_start_time;
      ChipGroup cgStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cgStartTime == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // Reached only once filter is non-null; the nested binding is built from that included root.
      LayoutChipTabBinding binding_filter = LayoutChipTabBinding.bind(filter);

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rv_group_class;
      RecyclerView rvGroupClass = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupClass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.week_bar;
      View weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }
      LayoutWeekBarBinding binding_weekBar = LayoutWeekBarBinding.bind(weekBar);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentGroupClassListBinding((ConstraintLayout) rootView, btnCalendar, cgCategory,
          cgStartTime, binding_filter, llFilters, rvGroupClass, toolbar, binding_weekBar);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message, e.g. a missing toolbar yields the name registered for R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
