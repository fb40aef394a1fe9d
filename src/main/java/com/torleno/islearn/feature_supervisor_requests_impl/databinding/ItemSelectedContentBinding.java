/*
 * Exposes the views of the item_selected_content layout, a chip-like row for a chosen content item
 * with an icon, a name and an unselect control. inflate builds the layout and hands its root to
 * bind. bind resolves five child ids in order and passes them to the private constructor. bind
 * throws on the first id that is absent, so the returned binding never holds null fields.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemSelectedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and the image inside the icon area are bound separately: contentIcon is the
   * MaterialCardView, contentIconImage the ImageView.
   */
  @NonNull
  public final MaterialCardView contentIcon;

  @NonNull
  public final ImageView contentIconImage;

  @NonNull
  public final TextView name;

  /**
   * The unselect touch target is a FrameLayout bound apart from unselectIcon, so a click listener
   * belongs on this field, not on the icon.
   */
  @NonNull
  public final FrameLayout unselectClickableArea;

  @NonNull
  public final ImageView unselectIcon;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ItemSelectedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentIcon, @NonNull ImageView contentIconImage,
      @NonNull TextView name, @NonNull FrameLayout unselectClickableArea,
      @NonNull ImageView unselectIcon) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
    this.contentIconImage = contentIconImage;
    this.name = name;
    this.unselectClickableArea = unselectClickableArea;
    this.unselectIcon = unselectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching so bind receives
    // the item root.
    View root = inflater.inflate(R.layout.item_selected_content, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Falls through to the throw only via break; id then holds the missing lookup, e.g. R.id.name
    // if both icon views exist but name does not.
    missingId: {
      id = R.id.contentIcon;
      MaterialCardView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.contentIconImage;
      ImageView contentIconImage = ViewBindings.findChildViewById(rootView, id);
      if (contentIconImage == null) {
        break missingId;
      }

      // Several layouts in this module use R.id.name, but the search covers only this root's
      // subtree, so they do not interfere.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unselectClickableArea;
      FrameLayout unselectClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (unselectClickableArea == null) {
        break missingId;
      }

      id = R.id.unselectIcon;
      ImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectIcon == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing view is reported ahead of a
      // ClassCastException.
      return new ItemSelectedContentBinding((ConstraintLayout) rootView, contentIcon,
          contentIconImage, name, unselectClickableArea, unselectIcon);
    }
    // getResourceName gives the package:id/name form, turning the failed id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
