/*
 * Binds the main video player screen: a ConstraintLayout root with a fragment container, a center
 * guideline, two multi-tap seek views, an embedded controls layout and a media3 PlayerView. bind
 * looks these up in that fixed order, and the first absent one stops the search with an exception
 * naming it. The controls block is not kept as a raw view; it is handed to
 * LayVideoPlayerControllersBinding.bind, so its whole subtree is validated here as well.
 */
package com.torleno.islearn.feature_video_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_video_player_impl.R;
import com.torleno.islearn.feature_video_player_impl.ui.videoplayer.view.multiTap.MultiTapView;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final MultiTapView multiTapSeekBack;

  @NonNull
  public final MultiTapView multiTapSeekForward;

  /**
   * This is a nested binding rather than a view, and its root is the view found under the
   * videoPlayerController ID.
   */
  @NonNull
  public final LayVideoPlayerControllersBinding videoPlayerController;

  @NonNull
  public final PlayerView videoPlayerView;

  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guidelineCenter,
      @NonNull MultiTapView multiTapSeekBack, @NonNull MultiTapView multiTapSeekForward,
      @NonNull LayVideoPlayerControllersBinding videoPlayerController,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineCenter = guidelineCenter;
    this.multiTapSeekBack = multiTapSeekBack;
    this.multiTapSeekForward = multiTapSeekForward;
    this.videoPlayerController = videoPlayerController;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so a true value with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.multiTapSeekBack;
      MultiTapView multiTapSeekBack = ViewBindings.findChildViewById(rootView, id);
      if (multiTapSeekBack == null) {
        break missingId;
      }

      id = R.id.multiTapSeekForward;
      MultiTapView multiTapSeekForward = ViewBindings.findChildViewById(rootView, id);
      if (multiTapSeekForward == null) {
        break missingId;
      }

      id = R.id.videoPlayerController;
      // This is typed as a plain View because only its children matter here. The nested bind call
      // below casts it to ConstraintLayout.
      View videoPlayerController = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerController == null) {
        break missingId;
      }
      // The nested bind throws its own exception if a control is missing. That exception escapes
      // this method directly and names the control's ID rather than videoPlayerController, and
      // videoPlayerView is then never checked.
      LayVideoPlayerControllersBinding binding_videoPlayerController = LayVideoPlayerControllersBinding.bind(videoPlayerController);

      // The player view is checked last, after the nested binding, so its absence is reported only
      // when every control exists.
      id = R.id.videoPlayerView;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, fragmentContainer,
          guidelineCenter, multiTapSeekBack, multiTapSeekForward, binding_videoPlayerController,
          videoPlayerView);
    }
    // For example, a layout lacking multiTapSeekForward breaks out with id set to that ID, so the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
