/*
 * Binds the item_calendar layout: a FrameLayout root holding one TextView, calendarName. inflate
 * inflates and defers to bind, which finds the text view by id and either returns the binding or
 * throws naming the missing id.
 */
package com.torleno.islearn.feature_calendar_sync_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_calendar_sync_impl.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child exposed; never null once bind has returned.
   */
  @NonNull
  public final TextView calendarName;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView calendarName) {
    this.rootView = rootView;
    this.calendarName = calendarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; adding to it happens below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarName;
      TextView calendarName = ViewBindings.findChildViewById(rootView, id);
      if (calendarName == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemCalendarBinding((FrameLayout) rootView, calendarName);
    }
    // Converts the id left in id into its resource name, so the exception reads as the missing
    // calendarName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
