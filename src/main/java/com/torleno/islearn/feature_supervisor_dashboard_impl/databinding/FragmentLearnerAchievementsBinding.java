/*
 * Gives typed access to the learner achievements layout: previews for badges, certificates,
 * leaderboard and points, a scrolling content area, and error views with a retry button. Each
 * instance comes from bind, reached either directly with an inflated root or through an inflate
 * method. bind checks all nine children in turn and throws before building the object if any one
 * is absent. getRoot returns the layout's top FrameLayout.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.achievements_ui.BadgesPreviewView;
import com.torleno.islearn.achievements_ui.LeaderboardPreviewView;
import com.torleno.islearn.achievements_ui.PointsPreviewView;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.achievements.LearnerCertificatesPreviewView;

/**
 * Once built, every view reference is final and non-null, so code holding the binding can use any
 * field without its own checks.
 */
public final class FragmentLearnerAchievementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgesPreviewView badgesListPreview;

  @NonNull
  public final LearnerCertificatesPreviewView certificatesPreview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LeaderboardPreviewView leaderboardPreview;

  @NonNull
  public final PointsPreviewView pointsPreview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private FragmentLearnerAchievementsBinding(@NonNull FrameLayout rootView,
      @NonNull BadgesPreviewView badgesListPreview,
      @NonNull LearnerCertificatesPreviewView certificatesPreview,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorText, @NonNull LeaderboardPreviewView leaderboardPreview,
      @NonNull PointsPreviewView pointsPreview, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.badgesListPreview = badgesListPreview;
    this.certificatesPreview = certificatesPreview;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.leaderboardPreview = leaderboardPreview;
    this.pointsPreview = pointsPreview;
    this.scrollView = scrollView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root; a given
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_learner_achievements, parent, false);
    // A true flag needs a non-null parent, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerAchievementsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a failed check the message can name exactly
    // that view.
    int id;
    // Any null result breaks to the throw below; the constructor is reached only when every lookup
    // in this block succeeded.
    missingId: {
      id = R.id.badgesListPreview;
      // The result is typed as the custom BadgesPreviewView, so a view of a different class under
      // this ID fails the implicit cast at this assignment.
      BadgesPreviewView badgesListPreview = ViewBindings.findChildViewById(rootView, id);
      if (badgesListPreview == null) {
        break missingId;
      }

      id = R.id.certificatesPreview;
      LearnerCertificatesPreviewView certificatesPreview = ViewBindings.findChildViewById(rootView, id);
      if (certificatesPreview == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.leaderboardPreview;
      LeaderboardPreviewView leaderboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPreview == null) {
        break missingId;
      }

      id = R.id.pointsPreview;
      PointsPreviewView pointsPreview = ViewBindings.findChildViewById(rootView, id);
      if (pointsPreview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // here after all lookups succeed.
      return new FragmentLearnerAchievementsBinding((FrameLayout) rootView, badgesListPreview,
          certificatesPreview, contentLayout, errorLayout, errorText, leaderboardPreview,
          pointsPreview, scrollView, tryAgainButton);
    }
    // Converts the failing ID to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order written, is reported, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
