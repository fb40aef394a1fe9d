/*
 * Holds the views of the item_content_list_catalog_category_legacy layout: a ConstraintLayout root
 * with title and course-count TextViews, a plain ImageView thumbnail, a thumbnailsGroup
 * ConstraintLayout, and a default thumbnail pair inside another ConstraintLayout. Either inflate
 * overload creates the tree and hands its root to bind. bind can also wrap an existing view
 * directly. bind checks seven ids in a fixed order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_content_list_impl.R;

public final class ItemContentListCatalogCategoryLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final ImageView defaultThumbnail;

  @NonNull
  public final ImageView defaultThumbnailIcon;

  /**
   * Unlike the non-legacy row, this container is a ConstraintLayout, so the lookup below must find
   * that type.
   */
  @NonNull
  public final ConstraintLayout defaultThumbnailLayout;

  @NonNull
  public final ImageView thumbnail;

  /**
   * This ConstraintLayout is a required child; bind fails without it.
   */
  @NonNull
  public final ConstraintLayout thumbnailsGroup;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private ItemContentListCatalogCategoryLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseCount, @NonNull ImageView defaultThumbnail,
      @NonNull ImageView defaultThumbnailIcon, @NonNull ConstraintLayout defaultThumbnailLayout,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout thumbnailsGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.defaultThumbnail = defaultThumbnail;
    this.defaultThumbnailIcon = defaultThumbnailIcon;
    this.defaultThumbnailLayout = defaultThumbnailLayout;
    this.thumbnail = thumbnail;
    this.thumbnailsGroup = thumbnailsGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentListCatalogCategoryLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentListCatalogCategoryLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root, which bind needs; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_content_list_catalog_category_legacy, parent, false);
    // parent must be non-null here, since addView is called on it when this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentListCatalogCategoryLegacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run from courseCount to title. The first null check that fails breaks out with id
    // still set to that view, so thumbnailsGroup is reported only when every earlier view was
    // found.
    missingId: {
      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.defaultThumbnail;
      ImageView defaultThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnail == null) {
        break missingId;
      }

      id = R.id.defaultThumbnailIcon;
      ImageView defaultThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnailIcon == null) {
        break missingId;
      }

      id = R.id.defaultThumbnailLayout;
      // Declared as ConstraintLayout: a view of another type under this id fails the assignment
      // with ClassCastException.
      ConstraintLayout defaultThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailsGroup;
      ConstraintLayout thumbnailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a ConstraintLayout.
      return new ItemContentListCatalogCategoryLegacyBinding((ConstraintLayout) rootView,
          courseCount, defaultThumbnail, defaultThumbnailIcon, defaultThumbnailLayout, thumbnail,
          thumbnailsGroup, title);
    }
    // Only reached via a break; id names the lookup that returned null, and getResourceName
    // expands it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
