/*
 * Turns the item_event layout into typed references to its ten required child views: a clickable
 * FrameLayout, date, description, time, title and type texts, a time icon and group, and a plain
 * marker view. Each inflate overload builds the tree and passes the root to bind. bind resolves
 * the children in a fixed order and returns an immutable binding over the root cast to
 * ConstraintLayout, and the first absent child throws a NullPointerException naming its resource.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_events_impl.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final TextView description;

  /**
   * Held as a plain View, so the layout may use any view class for eventMarker without breaking
   * the lookup.
   */
  @NonNull
  public final View eventMarker;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeGroup;

  /**
   * Must be an ImageView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clickableArea,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull TextView description,
      @NonNull View eventMarker, @NonNull TextView time, @NonNull LinearLayout timeGroup,
      @NonNull ImageView timeIcon, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.description = description;
    this.eventMarker = eventMarker;
    this.time = time;
    this.timeGroup = timeGroup;
    this.timeIcon = timeIcon;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and the explicit addView follows. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Because id is set before each search, a break leaves the first missing ID in it. If
    // clickableArea through eventMarker exist but time does not, the message names time and the
    // last four children are skipped.
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.dateDay;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eventMarker;
      View eventMarker = ViewBindings.findChildViewById(rootView, id);
      if (eventMarker == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemEventBinding((ConstraintLayout) rootView, clickableArea, dateDay, dateMonth,
          description, eventMarker, time, timeGroup, timeIcon, title, type);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
