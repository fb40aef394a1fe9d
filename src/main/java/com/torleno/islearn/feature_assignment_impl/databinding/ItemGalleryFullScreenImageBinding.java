/*
 * Maps the item_gallery_full_screen_image layout onto typed fields: two guidelines, a zoomable
 * GalleryZoomImageView, a loading group with a progress indicator, and a text view. inflate builds
 * the view tree and hands its ConstraintLayout root to bind. bind requires all six children,
 * checked in a fixed order. If one is missing, it throws a NullPointerException naming the first
 * missing id. After that, callers reach the views through the fields and the root through getRoot.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torleno.islearn.feature_assignment_impl.R;
import com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryZoomImageView;

/**
 * Represents a bindable data layout for an image in the full-screen mode.
 */
public final class ItemGalleryFullScreenImageBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline at the left side.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * The guideline at the right side.
   */
  @NonNull
  public final Guideline guidelineRight;

  /**
   * An image in full-screen mode that can be zoomed.
   */
  @NonNull
  public final com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryZoomImageView image;

  /**
   * The group shown while the image is loading.
   */
  @NonNull
  public final LinearLayout imageLoadingGroup;

  /**
   * The loading progress indicator.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * The "please wait" text view.
   */
  @NonNull
  public final TextView textPleaseWait;

  /**
   * Called only from bind once all six lookups have succeeded, which keeps every field non-null.
   */
  private ItemGalleryFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryZoomImageView image,
      @NonNull LinearLayout imageLoadingGroup, @NonNull LinearProgressIndicator progress,
      @NonNull TextView textPleaseWait) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.imageLoadingGroup = imageLoadingGroup;
    this.progress = progress;
    this.textPleaseWait = textPleaseWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_gallery_full_screen_image, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent. With a null parent and attachToParent true, this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump straight to the shared error path.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Requires the custom GalleryZoomImageView type. A plain ImageView with the same id would
      // fail the assignment.
      id = R.id.image;
      GalleryZoomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLoadingGroup;
      LinearLayout imageLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textPleaseWait;
      TextView textPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (textPleaseWait == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new ItemGalleryFullScreenImageBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, image, imageLoadingGroup, progress, textPleaseWait);
    }
    // Turns the failing id into its resource name for the exception message. For example, a
    // missing progress view is reported by its id entry, progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
