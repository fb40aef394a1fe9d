/*
 * Gives typed access to the expanded audio player layout. inflate builds the tree from
 * fragment_audio_player and passes its root to bind. bind looks up every required child by id in a
 * fixed order, then either constructs the binding or throws, naming the first id it could not
 * find. Every child, including the nested expandedPlayerGroup container, is found by lookup; only
 * the root is taken as given and cast. The public final fields let callers read the views directly
 * for as long as they hold the binding.
 */
package com.torleno.islearn.feature_audio_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_audio_player_impl.R;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final AppCompatSeekBar audioProgress;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final TextView duration;

  /**
   * A ConstraintLayout found by id below the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout expandedPlayerGroup;

  /**
   * A layout helper rather than a drawn widget, but bind still treats it as required like any
   * other child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageButton forward;

  /**
   * The guidelines draw nothing themselves, yet a layout without them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageButton replay;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView status;

  /**
   * Typed as a FrameLayout. status is looked up from the root on its own, not through this frame.
   */
  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull AppCompatSeekBar audioProgress,
      @NonNull TextView currentProgress, @NonNull TextView duration,
      @NonNull ConstraintLayout expandedPlayerGroup, @NonNull Flow flow,
      @NonNull ImageButton forward, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageButton replay, @NonNull TextView speed,
      @NonNull TextView status, @NonNull FrameLayout statusFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.audioProgress = audioProgress;
    this.currentProgress = currentProgress;
    this.duration = duration;
    this.expandedPlayerGroup = expandedPlayerGroup;
    this.flow = flow;
    this.forward = forward;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.replay = replay;
    this.speed = speed;
    this.status = status;
    this.statusFrame = statusFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only supplies layout params; attachment, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, from actionButton to title. When several views are missing, only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      AppCompatSeekBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.expandedPlayerGroup;
      ConstraintLayout expandedPlayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandedPlayerGroup == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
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

      id = R.id.replay;
      ImageButton replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusFrame;
      FrameLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
      if (statusFrame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentAudioPlayerBinding((ConstraintLayout) rootView, actionButton, audioProgress,
          currentProgress, duration, expandedPlayerGroup, flow, forward, guidelineLeft,
          guidelineRight, replay, speed, status, statusFrame, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if replay is found but speed is not, id holds R.id.speed and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
