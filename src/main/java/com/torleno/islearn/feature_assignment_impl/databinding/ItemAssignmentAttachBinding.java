/*
 * Binds one attachment row layout: a file image, a title, a delete icon, a bottom divider, two
 * clickable FrameLayout areas, a download icon holder with a download status icon, and the
 * ConstraintLayout helpers that position them. All eleven views are required, including the two
 * guidelines, which the edit-attempt binding treats as optional. inflate creates the row and hands
 * it to bind. bind resolves the views in field order and throws with the name of the first missing
 * id.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon;
import com.torleno.islearn.feature_assignment_impl.R;

public final class ItemAssignmentAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachFileImage;

  @NonNull
  public final TextView attachTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final FrameLayout downloadClickableArea;

  @NonNull
  public final FrameLayout downloadIcons;

  @NonNull
  public final DownloadsStatusIcon downloadStatusIcon;

  /**
   * Guideline and Barrier are ConstraintLayout positioning helpers that draw nothing, yet they
   * must still exist for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Private; instances exist only after bind has found all eleven views.
   */
  private ItemAssignmentAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachFileImage, @NonNull TextView attachTitle,
      @NonNull View bottomDivider, @NonNull FrameLayout clickableArea,
      @NonNull FrameLayout downloadClickableArea, @NonNull FrameLayout downloadIcons,
      @NonNull DownloadsStatusIcon downloadStatusIcon, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgDelete,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.attachFileImage = attachFileImage;
    this.attachTitle = attachTitle;
    this.bottomDivider = bottomDivider;
    this.clickableArea = clickableArea;
    this.downloadClickableArea = downloadClickableArea;
    this.downloadIcons = downloadIcons;
    this.downloadStatusIcon = downloadStatusIcon;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgDelete = imgDelete;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; with a null parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the add happens below instead, and a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_assignment_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentAttachBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Lookup order decides the message: if clickableArea and imgDelete were both absent,
    // clickableArea is named, since it is checked fourth of eleven and imgDelete tenth.
    missingId: {
      id = R.id.attachFileImage;
      ImageView attachFileImage = ViewBindings.findChildViewById(rootView, id);
      if (attachFileImage == null) {
        break missingId;
      }

      id = R.id.attachTitle;
      TextView attachTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachTitle == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.downloadClickableArea;
      FrameLayout downloadClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (downloadClickableArea == null) {
        break missingId;
      }

      id = R.id.downloadIcons;
      FrameLayout downloadIcons = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcons == null) {
        break missingId;
      }

      id = R.id.downloadStatusIcon;
      // The lookup is generic, so the declared type comes from this assignment; a view with this
      // id of a different class throws ClassCastException here.
      DownloadsStatusIcon downloadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusIcon == null) {
        break missingId;
      }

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

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after all
      // lookups have passed.
      return new ItemAssignmentAttachBinding((ConstraintLayout) rootView, attachFileImage,
          attachTitle, bottomDivider, clickableArea, downloadClickableArea, downloadIcons,
          downloadStatusIcon, guidelineLeft, guidelineRight, imgDelete, titleBarrier);
    }
    // Only a break reaches here, and the thrown NullPointerException means no partly built binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
