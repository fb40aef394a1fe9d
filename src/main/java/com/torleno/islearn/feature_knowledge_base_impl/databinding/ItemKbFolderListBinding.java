/*
 * Gives typed access to the item_kb_folder_list layout: a ConstraintLayout root with two images,
 * two texts, a FrameLayout with id clickableArea and four Guidelines. inflate inflates detached,
 * optionally adds the root to the parent, and calls bind. bind checks nine children in order and
 * throws a NullPointerException naming the first absent one. All nine are required, the Guidelines
 * included, so deleting or renaming any of them in the layout breaks bind at runtime.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbFolderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet they are looked up and stored like any
   * other view; top, bottom, start and end are all exposed as fields.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline top;

  private ItemKbFolderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull Guideline bottom, @NonNull FrameLayout clickableArea, @NonNull Guideline end,
      @NonNull ImageView icon, @NonNull Guideline start, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Guideline top) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottom = bottom;
    this.clickableArea = clickableArea;
    this.end = end;
    this.icon = icon;
    this.start = start;
    this.subtitle = subtitle;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbFolderListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The checks run alphabetically by id name, from arrow through top, and id is updated before
    // each lookup; so if both subtitle and title are missing, the error names subtitle.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // R.id.title is resolved only against this root's descendants, so other layouts that reuse
      // the same id name do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ItemKbFolderListBinding((ConstraintLayout) rootView, arrow, bottom, clickableArea,
          end, icon, start, subtitle, title, top);
    }
    // Reached only via break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
