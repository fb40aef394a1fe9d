/*
 * Gives typed access to the item_media layout, a ConstraintLayout root whose children show a
 * preview image, a video duration and a selection index. inflate builds the tree and passes the
 * root to bind. bind resolves six children in a fixed order and returns a binding only if all are
 * present; otherwise it throws naming the first id it could not find.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_media_picker_impl.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final FrameLayout imageContent;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final LinearLayout selectableArea;

  @NonNull
  public final TextView selectedMediaIndex;

  @NonNull
  public final TextView videoDuration;

  /**
   * Private; reached only from bind after all six lookups succeeded, so every field is non-null.
   */
  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout durationLayout,
      @NonNull FrameLayout imageContent, @NonNull ImageView preview,
      @NonNull LinearLayout selectableArea, @NonNull TextView selectedMediaIndex,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.durationLayout = durationLayout;
    this.imageContent = imageContent;
    this.preview = preview;
    this.selectableArea = selectableArea;
    this.selectedMediaIndex = selectedMediaIndex;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    // Needs a non-null parent when true, as parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked top to bottom and the first null stops the block, so only one missing
      // id is ever reported even if several are absent.
      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.imageContent;
      FrameLayout imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selectableArea;
      LinearLayout selectableArea = ViewBindings.findChildViewById(rootView, id);
      if (selectableArea == null) {
        break missingId;
      }

      id = R.id.selectedMediaIndex;
      TextView selectedMediaIndex = ViewBindings.findChildViewById(rootView, id);
      if (selectedMediaIndex == null) {
        break missingId;
      }

      // For example, with the first five views present and videoDuration absent, id equals
      // R.id.videoDuration at the break and the message names it.
      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemMediaBinding((ConstraintLayout) rootView, durationLayout, imageContent,
          preview, selectableArea, selectedMediaIndex, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
