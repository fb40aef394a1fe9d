/*
 * Holds typed references to the four child views of the external course description layout, found
 * once by id so callers need no further lookups. inflate builds that layout, optionally adds it to
 * a parent, and passes the root to bind. bind returns a binding only when all four children exist,
 * and otherwise throws naming the first id it could not find. getRoot returns the privately kept
 * root.
 */
package com.torleno.islearn.feature_info_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_info_course.R;

public final class FragmentExternalCourseDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final LinearLayout contentLayout;

  public final ImageView invisibleButton;

  public final TextView title;

  private FragmentExternalCourseDescriptionBinding(ConstraintLayout rootView,
      ImageView closeButton, LinearLayout contentLayout,
      ImageView invisibleButton, TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.invisibleButton = invisibleButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentExternalCourseDescriptionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExternalCourseDescriptionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_external_course_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExternalCourseDescriptionBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and reaching
    // the return means every child was found. For example, if contentLayout is absent, id still
    // holds R.id.contentLayout and the message names that resource.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      ImageView invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentExternalCourseDescriptionBinding((ConstraintLayout) rootView, closeButton,
          contentLayout, invisibleButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
