/*
 * Maps the view_button_component layout to typed fields for the button's counter, counter text,
 * icons, label and progress indicator, and the Flow that lays them out. Both inflate overloads go
 * through bind. bind finds the seven children by id inside one labeled block and either builds the
 * binding or throws, naming the first missing id.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.R;

/**
 * Binding for the design-system button's content: a ConstraintLayout root whose Flow lines up the
 * start icon, label, counter and end icon, with a progress indicator shown while loading.
 */
public final class ViewButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout counter;

  @NonNull
  public final TextView counterValue;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is itself a view
   * in the hierarchy, so bind finds it by id like the others.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView label;

  /**
   * A Material CircularProgressIndicator, found by id like the plain views.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Takes views that bind has already found; only bind calls it.
   */
  private ViewButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout counter, @NonNull TextView counterValue, @NonNull Flow flow,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart, @NonNull TextView label,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.counter = counter;
    this.counterValue = counterValue;
    this.flow = flow;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false so the inflater builds matching layout params;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.view_button_component, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonComponentBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so at the break it holds the one that failed.
    int id;
    // The lookups run in a fixed order: counter, counterValue, flow, iconEnd, iconStart, label,
    // progress. The first missing one stops the search. Example: a layout lacking both iconEnd and
    // label reports only iconEnd.
    missingId: {
      id = R.id.counter;
      FrameLayout counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterValue;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewButtonComponentBinding((ConstraintLayout) rootView, counter, counterValue,
          flow, iconEnd, iconStart, label, progress);
    }
    // The resource name of the first missing id, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
