/*
 * Binds the text-field component layout, a ConstraintLayout with ten required children: the edit
 * text and its background frame, an end icon and its clickable frame, three text views, two
 * guidelines and a barrier. Inflation and binding of an existing tree both go through bind. Bind
 * resolves the children in alphabetical order of their IDs and stops at the first one that is
 * missing. The guidelines and the barrier are exposed as fields alongside the visible views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torleno.islearn.core_ui_kit.R;

public final class ViewTextFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Guideline end;

  @NonNull
  public final FrameLayout iconClickableArea;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView subHead;

  private ViewTextFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull Barrier barrier, @NonNull TextView bottomText,
      @NonNull TextView counter, @NonNull TextInputEditText editText, @NonNull Guideline end,
      @NonNull FrameLayout iconClickableArea, @NonNull ImageView iconEnd, @NonNull Guideline start,
      @NonNull TextView subHead) {
    this.rootView = rootView;
    this.background = background;
    this.barrier = barrier;
    this.bottomText = bottomText;
    this.counter = counter;
    this.editText = editText;
    this.end = end;
    this.iconClickableArea = iconClickableArea;
    this.iconEnd = iconEnd;
    this.start = start;
    this.subHead = subHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. addView attaches it only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_text_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextFieldComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each lookup overwrites id before it runs, so on a break id names the failing child. A layout
    // that lacks only counter gets past background, barrier and bottomText, then exits with id
    // equal to R.id.counter.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Guideline and Barrier are views too, so they need an ID in the layout and are checked like
      // the visible children. A missing guideline fails binding just as a missing text view does.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.iconClickableArea;
      FrameLayout iconClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (iconClickableArea == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subHead;
      TextView subHead = ViewBindings.findChildViewById(rootView, id);
      if (subHead == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups return non-null, which is what lets every
      // field be annotated non-null. The cast requires the root to be a ConstraintLayout.
      return new ViewTextFieldComponentBinding((ConstraintLayout) rootView, background, barrier,
          bottomText, counter, editText, end, iconClickableArea, iconEnd, start, subHead);
    }
    // The NullPointerException carries the full resource name, in package:type/entry form, of the
    // first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
