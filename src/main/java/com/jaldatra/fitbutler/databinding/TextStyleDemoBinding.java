/*
 * Binds a layout with a ConstraintLayout root and fifteen text views. Both inflate overloads end
 * in bind, which looks up each of the fifteen views by id in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view ends the search and is reported by
 * resource name in a NullPointerException, and later ids are not checked. A built binding holds
 * only final references, so its views never change after construction.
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

public final class TextStyleDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bodyBold;

  @NonNull
  public final TextView callout;

  @NonNull
  public final TextView calloutBold;

  @NonNull
  public final TextView caption1;

  @NonNull
  public final TextView caption2;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final TextView footnoteBold;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView largeTitle1;

  @NonNull
  public final TextView largeTitle2;

  @NonNull
  public final TextView subhead;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * The parameters follow the field order, which is alphabetical by name and is also the order
   * bind passes them in. Swapping two TextView parameters would still compile but put views in the
   * wrong fields.
   */
  private TextStyleDemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView bodyBold, @NonNull TextView callout, @NonNull TextView calloutBold,
      @NonNull TextView caption1, @NonNull TextView caption2, @NonNull TextView footnote,
      @NonNull TextView footnoteBold, @NonNull TextView headline, @NonNull TextView largeTitle1,
      @NonNull TextView largeTitle2, @NonNull TextView subhead, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.body = body;
    this.bodyBold = bodyBold;
    this.callout = callout;
    this.calloutBold = calloutBold;
    this.caption1 = caption1;
    this.caption2 = caption2;
    this.footnote = footnote;
    this.footnoteBold = footnoteBold;
    this.headline = headline;
    this.largeTitle1 = largeTitle1;
    this.largeTitle2 = largeTitle2;
    this.subhead = subhead;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStyleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStyleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root stays the layout root that bind casts. Attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.text_style_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStyleDemoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break from any of the fifteen checks leaves id
    // naming that view. For instance, if caption2 is absent, body through caption1 were found and
    // the message names caption2.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_bold;
      TextView bodyBold = ViewBindings.findChildViewById(rootView, id);
      if (bodyBold == null) {
        break missingId;
      }

      id = R.id.callout;
      TextView callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.id.callout_bold;
      TextView calloutBold = ViewBindings.findChildViewById(rootView, id);
      if (calloutBold == null) {
        break missingId;
      }

      id = R.id.caption1;
      TextView caption1 = ViewBindings.findChildViewById(rootView, id);
      if (caption1 == null) {
        break missingId;
      }

      id = R.id.caption2;
      TextView caption2 = ViewBindings.findChildViewById(rootView, id);
      if (caption2 == null) {
        break missingId;
      }

      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.footnote_bold;
      TextView footnoteBold = ViewBindings.findChildViewById(rootView, id);
      if (footnoteBold == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // The id is large_title_1 while the field is largeTitle1. The lookup goes by the id, so a
      // layout change must keep this id, whatever the field is called.
      id = R.id.large_title_1;
      TextView largeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (largeTitle1 == null) {
        break missingId;
      }

      id = R.id.large_title_2;
      TextView largeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (largeTitle2 == null) {
        break missingId;
      }

      id = R.id.subhead;
      TextView subhead = ViewBindings.findChildViewById(rootView, id);
      if (subhead == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Takes the fifteen found views plus the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new TextStyleDemoBinding((ConstraintLayout) rootView, body, bodyBold, callout,
          calloutBold, caption1, caption2, footnote, footnoteBold, headline, largeTitle1,
          largeTitle2, subhead, title1, title2, title3);
    }
    // The name is resolved only after a failed lookup, so a successful bind never touches the
    // resources here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
