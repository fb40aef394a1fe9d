/*
 * bind looks up the four views the dialog uses under the root and builds the binding from them.
 * Both inflate overloads go through bind, so a layout missing any of those views fails at once
 * instead of leaving a null field. The root itself must be a LinearLayout.
 */
package com.torleno.islearn.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.torleno.islearn.coreui.R;

/**
 * Binding for the downloading dialog: a progress bar with the percent and byte counts, and a cancel button.
 */
public final class LayDownloadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView byteProgress;

  @NonNull
  public final MaterialButton cancelButton;

  private LayDownloadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull TextView percent, @NonNull TextView byteProgress, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.progress = progress;
    this.percent = percent;
    this.byteProgress = byteProgress;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the dialog's own root; the addView below attaches it
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.lay_downloading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDownloadingDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.byteProgress;
      TextView byteProgress = ViewBindings.findChildViewById(rootView, id);
      if (byteProgress == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayDownloadingDialogBinding((LinearLayout) rootView, progress, percent, byteProgress, cancelButton);
    }
    // Turns the id into its resource name for the message, so a missing cancel button reports the
    // cancelButton id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
