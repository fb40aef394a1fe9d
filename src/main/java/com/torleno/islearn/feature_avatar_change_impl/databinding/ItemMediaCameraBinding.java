/*
 * Binds the camera item layout, whose root holds a frame container and a CameraX PreviewView.
 * inflate produces the root and passes it to bind, which looks up the children in order and builds
 * an immutable holder. The first child not found stops the lookup and raises an exception naming
 * its id.
 */
package com.torleno.islearn.feature_avatar_change_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_avatar_change_impl.R;

public final class ItemMediaCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraContent;

  /**
   * The same object as the root view, exposed under the layout root's id name.
   */
  @NonNull
  public final ConstraintLayout cameraItem;

  @NonNull
  public final PreviewView previewView;

  private ItemMediaCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraContent, @NonNull ConstraintLayout cameraItem,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraContent = cameraContent;
    this.cameraItem = cameraItem;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that bind receives the item root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaCameraBinding bind(@NonNull View rootView) {
    // Any missing child view ends in the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.cameraContent;
      FrameLayout cameraContent = ViewBindings.findChildViewById(rootView, id);
      if (cameraContent == null) {
        break missingId;
      }

      // The root itself serves as cameraItem, so it needs no lookup and cannot be missing.
      ConstraintLayout cameraItem = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the exception names whichever child failed first.
      // For example, if cameraContent exists but previewView does not, the message carries
      // previewView's resource name.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ItemMediaCameraBinding((ConstraintLayout) rootView, cameraContent, cameraItem,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
