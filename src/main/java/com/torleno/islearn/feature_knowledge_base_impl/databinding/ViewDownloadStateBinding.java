/*
 * Holds typed references to the views of the view_download_state layout: a FrameLayout root
 * containing a downloaded-mark image, a circular progress indicator and a stop-mark frame. Both
 * inflate overloads end in bind, which checks the three children in a fixed order and throws a
 * NullPointerException naming the first one missing. Because the constructor is private, every
 * instance has all three fields set.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ViewDownloadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView downloadedMark;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final FrameLayout stopMark;

  private ViewDownloadStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downloadedMark, @NonNull CircularProgressIndicator progress,
      @NonNull FrameLayout stopMark) {
    this.rootView = rootView;
    this.downloadedMark = downloadedMark;
    this.progress = progress;
    this.stopMark = stopMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the view is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_download_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is assigned before each lookup so that, on a break, id still names the view that
    // could not be found.
    missingId: {
      id = R.id.downloadedMark;
      ImageView downloadedMark = ViewBindings.findChildViewById(rootView, id);
      if (downloadedMark == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stopMark;
      FrameLayout stopMark = ViewBindings.findChildViewById(rootView, id);
      if (stopMark == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ViewDownloadStateBinding((FrameLayout) rootView, downloadedMark, progress,
          stopMark);
    }
    // Example: if progress is missing, id is R.id.progress here and the exception text ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
