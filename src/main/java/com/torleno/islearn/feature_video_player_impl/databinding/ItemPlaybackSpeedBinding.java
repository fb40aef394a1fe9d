/*
 * Binds one row of the playback speed list: a FrameLayout root that doubles as the item, an
 * ImageView for the selection mark and a TextView for the speed. inflate funnels into bind, which
 * checks the two looked-up children and fails fast on the first one that is absent.
 */
package com.torleno.islearn.feature_video_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_video_player_impl.R;

public final class ItemPlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView isSelected;

  /**
   * This refers to the same view as the root, exposed again under the item ID.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView speedText;

  private ItemPlaybackSpeedBinding(@NonNull FrameLayout rootView, @NonNull ImageView isSelected,
      @NonNull FrameLayout item, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.isSelected = isSelected;
    this.item = item;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while attaching separately lets the row take its layout params from
    // a list parent without being added to it when attachToParent is false.
    View root = inflater.inflate(R.layout.item_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.isSelected;
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      // The root is the item itself, so it is reused rather than searched for and can never be
      // reported missing.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      return new ItemPlaybackSpeedBinding((FrameLayout) rootView, isSelected, item, speedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
