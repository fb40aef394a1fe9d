// Generated-style view binding for the layout R.layout.view_rate_course_dialog. No caller reads a child of it yet,
// so it binds the included root alone.
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRateCourseDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewRateCourseDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateCourseDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewRateCourseDialogBinding(rootView);
  }
}
