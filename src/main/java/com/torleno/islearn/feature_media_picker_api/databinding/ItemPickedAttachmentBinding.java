/*
 * Gives typed access to the views of the item_picked_attachment layout, including a DonutProgress
 * used for upload progress. The inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called on a root that already exists. bind looks up seven children by id in
 * a fixed order. It either returns a binding holding all of them or throws on the first one it
 * cannot find.
 */
package com.torleno.islearn.feature_media_picker_api.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.coreui.ui.view.DonutProgress;
import com.torleno.islearn.feature_media_picker_api.R;

public final class ItemPickedAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileExtension;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final MaterialCardView previewCard;

  @NonNull
  public final MaterialCardView removeButton;

  @NonNull
  public final View removeButtonClickableArea;

  @NonNull
  public final DonutProgress uploadProgress;

  /**
   * Private, so bind is the only way to build a binding. bind calls this only after every lookup
   * returned a view, so no field is ever null.
   */
  private ItemPickedAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileExtension, @NonNull TextView fileName, @NonNull ImageView fileTypeIcon,
      @NonNull MaterialCardView previewCard, @NonNull MaterialCardView removeButton,
      @NonNull View removeButtonClickableArea, @NonNull DonutProgress uploadProgress) {
    this.rootView = rootView;
    this.fileExtension = fileExtension;
    this.fileName = fileName;
    this.fileTypeIcon = fileTypeIcon;
    this.previewCard = previewCard;
    this.removeButton = removeButton;
    this.removeButtonClickableArea = removeButtonClickableArea;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickedAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickedAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects, rather than the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_picked_attachment, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickedAttachmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fileExtension;
      TextView fileExtension = ViewBindings.findChildViewById(rootView, id);
      if (fileExtension == null) {
        break missingId;
      }

      // Each step sets id before its search, so a break leaves id on the first view not found. For
      // example, with fileExtension present and fileName absent, this check breaks and the message
      // names fileName.
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.previewCard;
      MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialCardView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeButtonClickableArea;
      View removeButtonClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (removeButtonClickableArea == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      DonutProgress uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ItemPickedAttachmentBinding((ConstraintLayout) rootView, fileExtension, fileName,
          fileTypeIcon, previewCard, removeButton, removeButtonClickableArea, uploadProgress);
    }
    // Reached only by a break; getResourceName turns the int id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
