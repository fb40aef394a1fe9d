/*
 * Exposes the views of the item_greeting layout, a LinearLayout root with an arrow image, a title,
 * a subtitle and two LinearLayout text groups. Callers inflate through either overload or bind an
 * existing root; both paths end in bind. bind checks five ids in order and builds the instance
 * only when all are present, otherwise it throws naming the first missing id.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_new_employees_impl.R;

public final class ItemGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView greetingArrow;

  @NonNull
  public final TextView greetingSubtitle;

  @NonNull
  public final TextView greetingTitle;

  /**
   * Both greetingsText and thanksText are required, so the layout must contain both groups even if
   * only one is meant to be visible at a time.
   */
  @NonNull
  public final LinearLayout greetingsText;

  @NonNull
  public final LinearLayout thanksText;

  private ItemGreetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView greetingArrow,
      @NonNull TextView greetingSubtitle, @NonNull TextView greetingTitle,
      @NonNull LinearLayout greetingsText, @NonNull LinearLayout thanksText) {
    this.rootView = rootView;
    this.greetingArrow = greetingArrow;
    this.greetingSubtitle = greetingSubtitle;
    this.greetingTitle = greetingTitle;
    this.greetingsText = greetingsText;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is no container to attach to, so false is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated LinearLayout. Attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Checks run arrow, subtitle, title, then the two groups. The first miss ends the block with
    // id set to that view's id.
    missingId: {
      id = R.id.greetingArrow;
      ImageView greetingArrow = ViewBindings.findChildViewById(rootView, id);
      if (greetingArrow == null) {
        break missingId;
      }

      id = R.id.greetingSubtitle;
      TextView greetingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingSubtitle == null) {
        break missingId;
      }

      id = R.id.greetingTitle;
      TextView greetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      id = R.id.greetingsText;
      LinearLayout greetingsText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsText == null) {
        break missingId;
      }

      id = R.id.thanksText;
      LinearLayout thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemGreetingBinding((LinearLayout) rootView, greetingArrow, greetingSubtitle,
          greetingTitle, greetingsText, thanksText);
    }
    // The resource name makes the exception identify which greeting view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
