/*
 * Gives typed access to the lay_attachment_types layout: three MediaTypeButton children inside a
 * ConstraintLayout root that also carries the pickerTypeLayout id. inflate builds the tree and
 * passes the root to bind. bind finds the three buttons in order and reuses the root for
 * pickerTypeLayout, or throws naming the first missing id.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_media_picker_impl.R;
import com.torleno.islearn.feature_media_picker_impl.ui.view.MediaTypeButton;

public final class LayAttachmentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaTypeButton mediaTypeDocButton;

  @NonNull
  public final MediaTypeButton mediaTypeImageButton;

  @NonNull
  public final MediaTypeButton mediaTypeVideoButton;

  @NonNull
  public final ConstraintLayout pickerTypeLayout;

  /**
   * bind passes the same root for rootView and pickerTypeLayout, so both refer to one view.
   */
  private LayAttachmentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaTypeButton mediaTypeDocButton, @NonNull MediaTypeButton mediaTypeImageButton,
      @NonNull MediaTypeButton mediaTypeVideoButton,
      @NonNull ConstraintLayout pickerTypeLayout) {
    this.rootView = rootView;
    this.mediaTypeDocButton = mediaTypeDocButton;
    this.mediaTypeImageButton = mediaTypeImageButton;
    this.mediaTypeVideoButton = mediaTypeVideoButton;
    this.pickerTypeLayout = pickerTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAttachmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAttachmentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.lay_attachment_types, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAttachmentTypesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mediaTypeDocButton;
      MediaTypeButton mediaTypeDocButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeDocButton == null) {
        break missingId;
      }

      id = R.id.mediaTypeImageButton;
      MediaTypeButton mediaTypeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeImageButton == null) {
        break missingId;
      }

      // If the first two buttons are found and this one is not, id is R.id.mediaTypeVideoButton at
      // the break and the message names it.
      id = R.id.mediaTypeVideoButton;
      MediaTypeButton mediaTypeVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeVideoButton == null) {
        break missingId;
      }

      // pickerTypeLayout is the root itself. findChildViewById searches only below the root, so
      // the root is cast rather than looked up, and a root of another type throws
      // ClassCastException.
      ConstraintLayout pickerTypeLayout = (ConstraintLayout) rootView;

      return new LayAttachmentTypesBinding((ConstraintLayout) rootView, mediaTypeDocButton,
          mediaTypeImageButton, mediaTypeVideoButton, pickerTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
