/*
 * Binds the thirteen child views of the item_resource layout, whose root is a ConstraintLayout, to
 * typed final fields: dividers, subtitles, a title, icons, clickable FrameLayouts, a guideline and
 * a DonutProgress. inflate inflates the layout, optionally adds it to a parent, and passes it to
 * bind. bind finds every child by ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.torleno.islearn.feature_knowledge_base_legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.DonutProgress;
import com.torleno.islearn.feature_knowledge_base_legacy.R;

public final class ItemResourceBinding implements ViewBinding {
  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  public final View bottomDivider;

  public final TextView dateSubtitle;

  public final FrameLayout downloadClickableArea;

  public final ImageView downloadIcon;

  public final FrameLayout downloadIconGroup;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is still required here, so
   * removing it from the XML makes bind throw.
   */
  public final Guideline guidelineLeft;

  public final FrameLayout itemClickableArea;

  public final FrameLayout itemClickableAreaBlocker;

  /**
   * DonutProgress is a coreui view. The XML element carrying progressDownload must be that class
   * or a subclass, or the assignment from the generic lookup in bind throws ClassCastException.
   */
  public final DonutProgress progressDownload;

  public final ImageView resourceTypeIcon;

  public final TextView sizeSubtitle;

  public final TextView subtitleDivider;

  public final TextView title;

  private final ConstraintLayout rootView;

  private ItemResourceBinding(ConstraintLayout rootView, View bottomDivider, TextView dateSubtitle,
      FrameLayout downloadClickableArea, ImageView downloadIcon, FrameLayout downloadIconGroup,
      Guideline guidelineLeft, FrameLayout itemClickableArea, FrameLayout itemClickableAreaBlocker,
      DonutProgress progressDownload, ImageView resourceTypeIcon, TextView sizeSubtitle,
      TextView subtitleDivider, TextView title) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dateSubtitle = dateSubtitle;
    this.downloadClickableArea = downloadClickableArea;
    this.downloadIcon = downloadIcon;
    this.downloadIconGroup = downloadIconGroup;
    this.guidelineLeft = guidelineLeft;
    this.itemClickableArea = itemClickableArea;
    this.itemClickableAreaBlocker = itemClickableAreaBlocker;
    this.progressDownload = progressDownload;
    this.resourceTypeIcon = resourceTypeIcon;
    this.sizeSubtitle = sizeSubtitle;
    this.subtitleDivider = subtitleDivider;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemResourceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemResourceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed so the root gets layout params generated for that parent and keeps
    // its XML width and height inside a list. Attaching is a separate addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemResourceBinding bind(View rootView) {
    int id;
    // id is written before every lookup, so on any null the block exits with id holding the first
    // missing view in declaration order; views after it are not checked.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dateSubtitle;
      TextView dateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dateSubtitle == null) {
        break missingId;
      }

      id = R.id.downloadClickableArea;
      FrameLayout downloadClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (downloadClickableArea == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadIconGroup;
      FrameLayout downloadIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconGroup == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.itemClickableArea;
      FrameLayout itemClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (itemClickableArea == null) {
        break missingId;
      }

      id = R.id.itemClickableAreaBlocker;
      FrameLayout itemClickableAreaBlocker = ViewBindings.findChildViewById(rootView, id);
      if (itemClickableAreaBlocker == null) {
        break missingId;
      }

      id = R.id.progressDownload;
      DonutProgress progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.resourceTypeIcon;
      ImageView resourceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeIcon == null) {
        break missingId;
      }

      id = R.id.sizeSubtitle;
      TextView sizeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitleDivider;
      TextView subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a ConstraintLayout, or
      // the cast throws.
      return new ItemResourceBinding((ConstraintLayout) rootView, bottomDivider, dateSubtitle,
          downloadClickableArea, downloadIcon, downloadIconGroup, guidelineLeft, itemClickableArea,
          itemClickableAreaBlocker, progressDownload, resourceTypeIcon, sizeSubtitle, subtitleDivider, title);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name, so no
    // binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
