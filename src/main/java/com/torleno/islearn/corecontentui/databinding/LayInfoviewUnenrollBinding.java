/*
 * Binds the unenroll info layout: a ConstraintLayout with start and end guidelines, an unenroll
 * action and its explanatory text. Both inflate paths finish in bind, which resolves end, start,
 * unenrollButton and unenrollText in that order. It raises a NullPointerException naming the first
 * absent id, or else casts the root and stores the four children. Callers read the public fields
 * after either path.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayInfoviewUnenrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  /**
   * Declared as TextView, so the view behind this id only has to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView unenrollButton;

  @NonNull
  public final TextView unenrollText;

  private LayInfoviewUnenrollBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull Guideline start, @NonNull TextView unenrollButton,
      @NonNull TextView unenrollText) {
    this.rootView = rootView;
    this.end = end;
    this.start = start;
    this.unenrollButton = unenrollButton;
    this.unenrollText = unenrollText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayInfoviewUnenrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a parent and stays unattached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInfoviewUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_infoview_unenroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayInfoviewUnenrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // end is looked up before start, so a tree lacking both guidelines reports end in the
      // message.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.unenrollButton;
      TextView unenrollButton = ViewBindings.findChildViewById(rootView, id);
      if (unenrollButton == null) {
        break missingId;
      }

      id = R.id.unenrollText;
      TextView unenrollText = ViewBindings.findChildViewById(rootView, id);
      if (unenrollText == null) {
        break missingId;
      }

      return new LayInfoviewUnenrollBinding((ConstraintLayout) rootView, end, start, unenrollButton,
          unenrollText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
