/*
 * Gives typed access to the views of the fragment_supervisor_requests layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind finds the close image,
 * three LinearLayout children and the toolbar by id, then calls the private constructor. Unlike
 * the other layouts here, none of these fields is the root itself, so every field comes from a
 * child lookup.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class FragmentSupervisorRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout createCourseRecommendation;

  @NonNull
  public final LinearLayout createTrainingRecommendation;

  @NonNull
  public final LinearLayout manageRecommendation;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSupervisorRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout createCourseRecommendation,
      @NonNull LinearLayout createTrainingRecommendation,
      @NonNull LinearLayout manageRecommendation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.createCourseRecommendation = createCourseRecommendation;
    this.createTrainingRecommendation = createTrainingRecommendation;
    this.manageRecommendation = manageRecommendation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself; addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_supervisor_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so if the lookup fails the break exits with the id of the
    // first absent view in this order: close, the three rows, then the toolbar.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.createCourseRecommendation;
      LinearLayout createCourseRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (createCourseRecommendation == null) {
        break missingId;
      }

      id = R.id.createTrainingRecommendation;
      LinearLayout createTrainingRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (createTrainingRecommendation == null) {
        break missingId;
      }

      id = R.id.manageRecommendation;
      LinearLayout manageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (manageRecommendation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type fails with a
      // ClassCastException after all lookups have succeeded.
      return new FragmentSupervisorRequestsBinding((LinearLayout) rootView, close,
          createCourseRecommendation, createTrainingRecommendation, manageRecommendation, toolbar);
    }
    // Reached only by a break; the resource name in the message names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
