/*
 * Binds the item_gallery_preview layout, a FrameLayout root that holds one ShapeableImageView.
 * inflate builds the layout and passes its root to bind. bind requires the image child and throws
 * a NullPointerException naming its id if it is absent.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_assignment_impl.R;

/**
 * Represents a bindable data layout for an image preview in the gallery.
 */
public final class ItemGalleryPreviewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The preview image view.
   */
  @NonNull
  public final ShapeableImageView image;

  private ItemGalleryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root itself is returned and bound.
    View root = inflater.inflate(R.layout.item_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the single required child. If it is missing, control reaches the exception instead of
   * the constructor.
   */
  @NonNull
  public static ItemGalleryPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only after the image lookup succeeded.
      return new ItemGalleryPreviewBinding((FrameLayout) rootView, image);
    }
    // id can only be R.id.image here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
