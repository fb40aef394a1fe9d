/*
 * Gives typed access to the child views of the item_assignment_preview_attach layout, whose root
 * is a MaterialCardView. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Once bind succeeds, the private
 * constructor sets every public field, and none of them can change afterwards. Callers then use
 * the fields directly instead of searching the view tree again, and add getRoot's card to their
 * container.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon;
import com.torleno.islearn.feature_assignment_impl.R;

/**
 * Represents a bindable data layout for an assignment preview attachment.
 */
public final class ItemAssignmentPreviewAttachBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to MaterialCardView, so a
   * root of any other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The attachment title.
   */
  @NonNull
  public final TextView attachTitle;

  /**
   * The clickable area with an attachment.
   */
  @NonNull
  public final FrameLayout clickableArea;

  /**
   * The counter text view.
   */
  @NonNull
  public final TextView counter;

  /**
   * Found by R.id.counterOverlay as a FrameLayout. Like every other child field, it is required:
   * bind throws if it is missing.
   */
  @NonNull
  public final FrameLayout counterOverlay;

  /**
   * The button to remove an attachment.
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * The icon that displays attachment download status.
   */
  @NonNull
  public final DownloadsStatusIcon downloadStatusIcon;

  /**
   * The background of the download status icon.
   */
  @NonNull
  public final View downloadStatusIconBackground;

  /**
   * The image attachment.
   */
  @NonNull
  public final ShapeableImageView image;

  /**
   * Found by R.id.imageMock as a LinearLayout. It is never null once a binding exists.
   */
  @NonNull
  public final LinearLayout imageMock;

  /**
   * Only bind calls this constructor, and only after all nine lookups have returned views, so none
   * of the arguments is null.
   */
  private ItemAssignmentPreviewAttachBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attachTitle, @NonNull FrameLayout clickableArea, @NonNull TextView counter,
      @NonNull FrameLayout counterOverlay, @NonNull ImageView deleteButton,
      @NonNull DownloadsStatusIcon downloadStatusIcon, @NonNull View downloadStatusIconBackground,
      @NonNull ShapeableImageView image, @NonNull LinearLayout imageMock) {
    this.rootView = rootView;
    this.attachTitle = attachTitle;
    this.clickableArea = clickableArea;
    this.counter = counter;
    this.counterOverlay = counterOverlay;
    this.deleteButton = deleteButton;
    this.downloadStatusIcon = downloadStatusIcon;
    this.downloadStatusIconBackground = downloadStatusIconBackground;
    this.image = image;
    this.imageMock = imageMock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ItemAssignmentPreviewAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentPreviewAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_assignment_preview_attach, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the card as the value that bind receives. When attachToParent is
      // true, parent must be non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that was already inflated from this layout. rootView must be its
   * MaterialCardView root.
   */
  @NonNull
  public static ItemAssignmentPreviewAttachBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below.
    missingId: {
      id = R.id.attachTitle;
      TextView attachTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachTitle == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterOverlay;
      FrameLayout counterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (counterOverlay == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downloadStatusIcon;
      DownloadsStatusIcon downloadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusIcon == null) {
        break missingId;
      }

      id = R.id.downloadStatusIconBackground;
      View downloadStatusIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusIconBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageMock;
      LinearLayout imageMock = ViewBindings.findChildViewById(rootView, id);
      if (imageMock == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ItemAssignmentPreviewAttachBinding((MaterialCardView) rootView, attachTitle,
          clickableArea, counter, counterOverlay, deleteButton, downloadStatusIcon,
          downloadStatusIconBackground, image, imageMock);
    }
    // Example: if attachTitle and clickableArea are found but counter is not, id holds
    // R.id.counter, and getResourceName gives a name of the form package:id/counter for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
