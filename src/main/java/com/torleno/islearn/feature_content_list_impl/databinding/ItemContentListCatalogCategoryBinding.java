/*
 * Holds the views of the item_content_list_catalog_category layout: a ConstraintLayout root with a
 * Barrier, title and course-count TextViews, a BlurredImageView thumbnail, and a default thumbnail
 * pair inside a FrameLayout. Instances are created only through bind. bind is reached from either
 * inflate overload or called directly on an existing view. The holder keeps references to the
 * views without changing them. If any id is absent, bind ends with a NullPointerException naming
 * the first one missing in lookup order.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.BlurredImageView;
import com.torleno.islearn.feature_content_list_impl.R;

public final class ItemContentListCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier, a ConstraintLayout helper, is bound like any other child; if it is absent, bind
   * fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final ImageView defaultThumbnail;

  @NonNull
  public final ImageView defaultThumbnailIcon;

  @NonNull
  public final FrameLayout defaultThumbnailLayout;

  /**
   * Typed as the UI kit's BlurredImageView. If the view under this id has a different type, the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final BlurredImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Private constructor, called only from bind once all seven lookups have succeeded.
   */
  private ItemContentListCatalogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView courseCount,
      @NonNull ImageView defaultThumbnail, @NonNull ImageView defaultThumbnailIcon,
      @NonNull FrameLayout defaultThumbnailLayout, @NonNull BlurredImageView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.courseCount = courseCount;
    this.defaultThumbnail = defaultThumbnail;
    this.defaultThumbnailIcon = defaultThumbnailIcon;
    this.defaultThumbnailLayout = defaultThumbnailLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentListCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentListCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's root, not parent, which is what bind expects;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_content_list_catalog_category, parent, false);
    // A true flag needs a non-null parent, because the view is added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentListCatalogCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order runs from barrier to title. If courseCount is the only absent view, the block
    // exits at its check with id on courseCount, and the later lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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
      FrameLayout defaultThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The generic lookup is cast to BlurredImageView at this assignment, so a mismatched view
      // type fails here.
      BlurredImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemContentListCatalogCategoryBinding((ConstraintLayout) rootView, barrier,
          courseCount, defaultThumbnail, defaultThumbnailIcon, defaultThumbnailLayout, thumbnail,
          title);
    }
    // Reached only after a break, with id left on the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
