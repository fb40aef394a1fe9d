/*
 * Binds the collapsed audio player layout. inflate builds the tree from
 * fragment_audio_player_collapsed, and bind looks up the action button, clear button, title and
 * two guidelines by id. It returns a binding only when all of them are present and otherwise
 * throws. The root ConstraintLayout is kept privately and returned by getRoot.
 */
package com.torleno.islearn.feature_audio_player_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_audio_player_impl.R;

public final class FragmentAudioPlayerCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCollapseButton;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final Guideline guidelineCollapseLeft;

  @NonNull
  public final Guideline guidelineCollapseRight;

  /**
   * Private, so a binding can only come from bind after all five child references have been
   * checked.
   */
  private FragmentAudioPlayerCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCollapseButton, @NonNull ImageView clear,
      @NonNull TextView collapsedTitle, @NonNull Guideline guidelineCollapseLeft,
      @NonNull Guideline guidelineCollapseRight) {
    this.rootView = rootView;
    this.actionCollapseButton = actionCollapseButton;
    this.clear = clear;
    this.collapsedTitle = collapsedTitle;
    this.guidelineCollapseLeft = guidelineCollapseLeft;
    this.guidelineCollapseRight = guidelineCollapseRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_audio_player_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerCollapsedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before its lookup, so after any break, id names the view that was not
    // found. For example, with collapsedTitle missing, the message names collapsedTitle even
    // though actionCollapseButton and clear were found.
    missingId: {
      id = R.id.actionCollapseButton;
      ImageView actionCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (actionCollapseButton == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.collapsedTitle;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.guidelineCollapseLeft;
      Guideline guidelineCollapseLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollapseLeft == null) {
        break missingId;
      }

      id = R.id.guidelineCollapseRight;
      Guideline guidelineCollapseRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollapseRight == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentAudioPlayerCollapsedBinding((ConstraintLayout) rootView,
          actionCollapseButton, clear, collapsedTitle, guidelineCollapseLeft,
          guidelineCollapseRight);
    }
    // Throws rather than returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
