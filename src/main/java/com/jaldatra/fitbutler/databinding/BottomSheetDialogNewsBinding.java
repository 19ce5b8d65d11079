/*
 * Inflates or adopts the bottom_sheet_dialog_news layout and exposes its CardView root plus
 * sixteen child views as final fields, covering text, images, a picture pager with its tabs and a
 * scroll container. Both inflate overloads end in bind, which finds every child by resource ID in
 * a fixed order and calls the private constructor only after all of them are found. A returned
 * binding therefore never holds a null view, and a layout lacking any required ID makes bind throw
 * rather than return a partial object.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldatra.fitbutler.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class BottomSheetDialogNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final TextView label;

  @NonNull
  public final ShapeableImageView labelBackground;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final TextView link3;

  @NonNull
  public final TextView link4;

  @NonNull
  public final TextView link5;

  @NonNull
  public final TextView links;

  @NonNull
  public final ViewPager2 pictures;

  @NonNull
  public final TabLayout picturesTab;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after every lookup has succeeded; it stores the references and does no
   * lookups or checks of its own.
   */
  private BottomSheetDialogNewsBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ImageView dragHandler, @NonNull TextView label,
      @NonNull ShapeableImageView labelBackground, @NonNull TextView link1,
      @NonNull TextView link2, @NonNull TextView link3, @NonNull TextView link4,
      @NonNull TextView link5, @NonNull TextView links, @NonNull ViewPager2 pictures,
      @NonNull TabLayout picturesTab, @NonNull TextView publishDate,
      @NonNull NestedScrollView svContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.dragHandler = dragHandler;
    this.label = label;
    this.labelBackground = labelBackground;
    this.link1 = link1;
    this.link2 = link2;
    this.link3 = link3;
    this.link4 = link4;
    this.link5 = link5;
    this.links = links;
    this.pictures = pictures;
    this.picturesTab = picturesTab;
    this.publishDate = publishDate;
    this.svContent = svContent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout attributes are ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // true would return the parent instead of the layout root, and bind must receive the root.
    // Passing parent still lets the root get LayoutParams suited to it.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_news, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so attachToParent true with a null parent throws
      // NullPointerException, while false accepts a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogNewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so it still names the failing view after a break. For
      // example, if close is found but content is not, the break leaves id equal to R.id.content.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_handler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_background;
      ShapeableImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.link2;
      TextView link2 = ViewBindings.findChildViewById(rootView, id);
      if (link2 == null) {
        break missingId;
      }

      id = R.id.link3;
      TextView link3 = ViewBindings.findChildViewById(rootView, id);
      if (link3 == null) {
        break missingId;
      }

      id = R.id.link4;
      TextView link4 = ViewBindings.findChildViewById(rootView, id);
      if (link4 == null) {
        break missingId;
      }

      id = R.id.link5;
      TextView link5 = ViewBindings.findChildViewById(rootView, id);
      if (link5 == null) {
        break missingId;
      }

      id = R.id.links;
      TextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.pictures;
      ViewPager2 pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.pictures_tab;
      TabLayout picturesTab = ViewBindings.findChildViewById(rootView, id);
      if (picturesTab == null) {
        break missingId;
      }

      id = R.id.publish_date;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all sixteen
      // IDs were found beneath it.
      return new BottomSheetDialogNewsBinding((CardView) rootView, close, content, dragHandler,
          label, labelBackground, link1, link2, link3, link4, link5, links, pictures, picturesTab,
          publishDate, svContent, title);
    }
    // This is reached only through a break, so the message names just the first missing ID in
    // lookup order. getResourceName returns the package:type/entry form, which ends in id/content
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
