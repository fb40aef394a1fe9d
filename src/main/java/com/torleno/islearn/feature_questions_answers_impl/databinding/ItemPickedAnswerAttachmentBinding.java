/*
 * Binds a picked-attachment tile made of a preview image, a card around it, a videoTime text view
 * and a removeButton card with its own clickable area. All five children are required: bind finds
 * each by ID and throws a NullPointerException naming the first absent one. The inflate overloads
 * create the layout and route through bind, and getRoot returns the tile's ConstraintLayout root.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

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
import com.torleno.islearn.feature_questions_answers_impl.R;

public final class ItemPickedAnswerAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final MaterialCardView previewCard;

  /**
   * removeButton and removeButtonClickableArea are separate views, so the visible card and the
   * clickable area are each bound and required independently.
   */
  @NonNull
  public final MaterialCardView removeButton;

  @NonNull
  public final View removeButtonClickableArea;

  @NonNull
  public final TextView videoTime;

  private ItemPickedAnswerAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView preview, @NonNull MaterialCardView previewCard,
      @NonNull MaterialCardView removeButton, @NonNull View removeButtonClickableArea,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.preview = preview;
    this.previewCard = previewCard;
    this.removeButton = removeButton;
    this.removeButtonClickableArea = removeButtonClickableArea;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickedAnswerAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickedAnswerAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, and requesting it with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_picked_answer_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickedAnswerAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first, so breaking out leaves id naming the failing view; if
    // preview and previewCard are found but removeButton is not, the error names removeButton and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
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

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPickedAnswerAttachmentBinding((ConstraintLayout) rootView, preview,
          previewCard, removeButton, removeButtonClickableArea, videoTime);
    }
    // getResourceName turns the int ID into its package:id/entry name so the exception message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
