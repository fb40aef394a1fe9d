// Generated-style view binding for the layout R.layout.lay_review_comment_menu. No caller reads a child of it yet,
// so it binds the included root alone.
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayReviewCommentMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayReviewCommentMenuBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReviewCommentMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayReviewCommentMenuBinding(rootView);
  }
}
