/*
 * Binds the playback speed selector layout: a FrameLayout root holding a close button, a
 * RecyclerView for the speed list and a title. Construction always goes through bind, which checks
 * the three looked-up children in order and stops at the first one that is missing.
 */
package com.torleno.islearn.feature_video_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_video_player_impl.R;

public final class FragmentPlaybackSpeedSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RecyclerView playbackSpeedList;

  /**
   * This is the same object as the root, exposed again under its own ID name.
   */
  @NonNull
  public final FrameLayout settingBackground;

  @NonNull
  public final TextView title;

  private FragmentPlaybackSpeedSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton close, @NonNull RecyclerView playbackSpeedList,
      @NonNull FrameLayout settingBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.playbackSpeedList = playbackSpeedList;
    this.settingBackground = settingBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackSpeedSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackSpeedSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_playback_speed_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackSpeedSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.playbackSpeedList;
      RecyclerView playbackSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedList == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself is this view and is reused
      // directly.
      FrameLayout settingBackground = (FrameLayout) rootView;

      // title is checked last, so its absence is reported only when close and playbackSpeedList
      // both exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPlaybackSpeedSelectorBinding((FrameLayout) rootView, close,
          playbackSpeedList, settingBackground, title);
    }
    // id holds whichever lookup failed. For example, if close is present but playbackSpeedList is
    // not, the message names playbackSpeedList's resource and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
