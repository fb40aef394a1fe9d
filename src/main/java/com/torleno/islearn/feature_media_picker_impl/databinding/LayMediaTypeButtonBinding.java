/*
 * Holds the three child views of the lay_media_type_button layout so callers use them directly
 * instead of looking them up each time. Either inflate method builds the view tree and passes its
 * root to bind. bind finds the image container, the image and the label by id, and either returns
 * a binding with all three set or throws an exception that names the first id it could not find.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_media_picker_impl.R;

public final class LayMediaTypeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView mediaTypeImage;

  @NonNull
  public final TextView mediaTypeText;

  private LayMediaTypeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView mediaTypeImage,
      @NonNull TextView mediaTypeText) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.mediaTypeImage = mediaTypeImage;
    this.mediaTypeText = mediaTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMediaTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMediaTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so inflate returns the layout root rather than the
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.lay_media_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMediaTypeButtonBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after the labeled block can
    // name the view that failed.
    int id;
    missingId: {
      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.mediaTypeImage;
      ImageView mediaTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeImage == null) {
        break missingId;
      }

      id = R.id.mediaTypeText;
      TextView mediaTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new LayMediaTypeButtonBinding((ConstraintLayout) rootView, imageContainer,
          mediaTypeImage, mediaTypeText);
    }
    // Reached only through a break. For example, if only mediaTypeImage is absent, id still equals
    // R.id.mediaTypeImage, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
