/*
 * Wraps the lay_supervisor_recommendation_badge layout, whose root is a single TextView with no
 * child views to bind, so an instance only holds and returns that root.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.corecontentui.R;

public final class LaySupervisorRecommendationBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LaySupervisorRecommendationBadgeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySupervisorRecommendationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySupervisorRecommendationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_supervisor_recommendation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySupervisorRecommendationBadgeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard bind has; a null
    // argument raises a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed is not a TextView.
    return new LaySupervisorRecommendationBadgeBinding((TextView) rootView);
  }
}
