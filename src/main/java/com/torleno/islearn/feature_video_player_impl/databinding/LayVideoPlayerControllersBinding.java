/*
 * Binds the video player controls overlay: a ConstraintLayout root with close and settings
 * buttons, a title, play and seek images with their text animation views, a loading spinner, a
 * filter layer, a gesture layer, a top menu and a bottom menu container. bind searches for
 * thirteen children in a fixed order and throws on the first one that is missing.
 * FragmentVideoPlayerBinding calls this same bind on its embedded controls view, so any failure
 * here also stops the binding of the whole player screen. Every field is final and set once, in
 * bind.
 */
package com.torleno.islearn.feature_video_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_video_player_impl.R;
import com.torleno.islearn.feature_video_player_impl.ui.videoplayer.view.textAnimation.TextAnimationView;

public final class LayVideoPlayerControllersBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is the same view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final FrameLayout gestureInterceptor;

  /**
   * The play and seek controls are ImageViews, while close and settings are ImageButtons.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar preloader;

  @NonNull
  public final ImageView seekBack;

  @NonNull
  public final TextAnimationView seekBackTextAnimation;

  @NonNull
  public final ImageView seekForward;

  @NonNull
  public final TextAnimationView seekForwardTextAnimation;

  @NonNull
  public final ImageButton settings;

  /**
   * This is a nested ConstraintLayout looked up by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final TextView videoTitle;

  private LayVideoPlayerControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull ImageButton close,
      @NonNull FrameLayout filter, @NonNull FrameLayout gestureInterceptor, @NonNull ImageView play,
      @NonNull ProgressBar preloader, @NonNull ImageView seekBack,
      @NonNull TextAnimationView seekBackTextAnimation, @NonNull ImageView seekForward,
      @NonNull TextAnimationView seekForwardTextAnimation, @NonNull ImageButton settings,
      @NonNull ConstraintLayout topMenu, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.close = close;
    this.filter = filter;
    this.gestureInterceptor = gestureInterceptor;
    this.play = play;
    this.preloader = preloader;
    this.seekBack = seekBack;
    this.seekBackTextAnimation = seekBackTextAnimation;
    this.seekForward = seekForward;
    this.seekForwardTextAnimation = seekForwardTextAnimation;
    this.settings = settings;
    this.topMenu = topMenu;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVideoPlayerControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVideoPlayerControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_video_player_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVideoPlayerControllersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and the first null wins, so with both bottomMenuContainer and
      // videoTitle absent only bottomMenuContainer is reported.
      id = R.id.bottomMenuContainer;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter;
      FrameLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.gestureInterceptor;
      FrameLayout gestureInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (gestureInterceptor == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.preloader;
      ProgressBar preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = R.id.seekBack;
      ImageView seekBack = ViewBindings.findChildViewById(rootView, id);
      if (seekBack == null) {
        break missingId;
      }

      id = R.id.seekBackTextAnimation;
      // The lookup is generic and its result is cast to the local's type, so a view of another
      // class under this ID fails here with ClassCastException rather than the missing-view
      // exception.
      TextAnimationView seekBackTextAnimation = ViewBindings.findChildViewById(rootView, id);
      if (seekBackTextAnimation == null) {
        break missingId;
      }

      id = R.id.seekForward;
      ImageView seekForward = ViewBindings.findChildViewById(rootView, id);
      if (seekForward == null) {
        break missingId;
      }

      id = R.id.seekForwardTextAnimation;
      TextAnimationView seekForwardTextAnimation = ViewBindings.findChildViewById(rootView, id);
      if (seekForwardTextAnimation == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.topMenu;
      // topMenu is a ConstraintLayout like the root, but it is found by its own ID, so it is a
      // separate view.
      ConstraintLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed. The root cast throws if the
      // layout's top view is not a ConstraintLayout.
      return new LayVideoPlayerControllersBinding((ConstraintLayout) rootView, bottomMenuContainer,
          close, filter, gestureInterceptor, play, preloader, seekBack, seekBackTextAnimation,
          seekForward, seekForwardTextAnimation, settings, topMenu, videoTitle);
    }
    // getResourceName returns the full package:type/entry form of the failed ID, and that form is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
