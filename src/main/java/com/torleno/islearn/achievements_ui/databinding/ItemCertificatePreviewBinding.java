/*
 * Holds references to the image, title text and clickable frame of the certificate preview item
 * layout, whose root is a ConstraintLayout. A caller gets the holder either from inflate, which
 * creates the tree and passes it to bind, or by calling bind directly. bind checks each child by
 * id before building the holder, so every field is non-null once construction succeeds.
 */
package com.torleno.islearn.achievements_ui.databinding;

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

import com.torleno.islearn.achievements_ui.R;

public final class ItemCertificatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final TextView certificateTitle;

  @NonNull
  public final FrameLayout clickableArea;

  private ItemCertificatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certificateImage, @NonNull TextView certificateTitle,
      @NonNull FrameLayout clickableArea) {
    this.rootView = rootView;
    this.certificateImage = certificateImage;
    this.certificateTitle = certificateTitle;
    this.clickableArea = clickableArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The view joins parent afterwards, and only when
    // attachToParent is true, so parent must be non-null in that case.
    View view = inflater.inflate(R.layout.item_certificate_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemCertificatePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order image, title, clickable frame, and the first one not
    // found ends the search with id still holding its id. For example, a missing title skips the
    // clickable-frame lookup and reports certificateTitle.
    missingId: {
      id = R.id.certificateImage;
      ImageView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.certificateTitle;
      TextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and it runs only after all
      // three children were found.
      return new ItemCertificatePreviewBinding((ConstraintLayout) rootView, certificateImage,
          certificateTitle, clickableArea);
    }
    // Reached only by a break; the resource name of the stored id becomes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
