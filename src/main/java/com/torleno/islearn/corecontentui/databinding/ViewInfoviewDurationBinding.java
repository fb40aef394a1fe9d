/*
 * Keeps typed references to the widgets of the view_infoview_duration layout. The layout has four
 * rows, for attempts count, content source, duration and spent time, and each row has a Flow, an
 * icon, a title text and a value text. The content source row also has an extra info image, and
 * there are left and right guidelines. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view that already exists. bind resolves all
 * nineteen child views by id before calling the private constructor, so every field of a returned
 * instance is set and the root is a ConstraintLayout.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class ViewInfoviewDurationBinding implements ViewBinding {
  /**
   * The root view passed to bind, narrowed to ConstraintLayout there; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so callers can change what the
   * widgets show but can't replace the widgets.
   */
  @NonNull
  public final Flow attemptsCountFlow;

  @NonNull
  public final AppCompatImageView attemptsCountIcon;

  @NonNull
  public final TextView attemptsCountTitle;

  @NonNull
  public final TextView attemptsCountValue;

  @NonNull
  public final Flow contentSourceFlow;

  @NonNull
  public final AppCompatImageView contentSourceIcon;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView row icons, and bind looks it up
   * with that type.
   */
  @NonNull
  public final ImageView contentSourceInfo;

  @NonNull
  public final TextView contentSourceTitle;

  @NonNull
  public final TextView contentSourceValue;

  @NonNull
  public final Flow durationFlow;

  @NonNull
  public final AppCompatImageView durationIcon;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Flow spentTimeFlow;

  @NonNull
  public final AppCompatImageView spentTimeIcon;

  @NonNull
  public final TextView spentTimeTitle;

  @NonNull
  public final TextView spentTimeValue;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so
   * swapping two TextView or Flow arguments still compiles but wires a field to the wrong widget;
   * keep the argument order in bind matching this list.
   */
  private ViewInfoviewDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow attemptsCountFlow, @NonNull AppCompatImageView attemptsCountIcon,
      @NonNull TextView attemptsCountTitle, @NonNull TextView attemptsCountValue,
      @NonNull Flow contentSourceFlow, @NonNull AppCompatImageView contentSourceIcon,
      @NonNull ImageView contentSourceInfo, @NonNull TextView contentSourceTitle,
      @NonNull TextView contentSourceValue, @NonNull Flow durationFlow,
      @NonNull AppCompatImageView durationIcon, @NonNull TextView durationTitle,
      @NonNull TextView durationValue, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Flow spentTimeFlow,
      @NonNull AppCompatImageView spentTimeIcon, @NonNull TextView spentTimeTitle,
      @NonNull TextView spentTimeValue) {
    this.rootView = rootView;
    this.attemptsCountFlow = attemptsCountFlow;
    this.attemptsCountIcon = attemptsCountIcon;
    this.attemptsCountTitle = attemptsCountTitle;
    this.attemptsCountValue = attemptsCountValue;
    this.contentSourceFlow = contentSourceFlow;
    this.contentSourceIcon = contentSourceIcon;
    this.contentSourceInfo = contentSourceInfo;
    this.contentSourceTitle = contentSourceTitle;
    this.contentSourceValue = contentSourceValue;
    this.durationFlow = durationFlow;
    this.durationIcon = durationIcon;
    this.durationTitle = durationTitle;
    this.durationValue = durationValue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.spentTimeFlow = spentTimeFlow;
    this.spentTimeIcon = spentTimeIcon;
    this.spentTimeTitle = spentTimeTitle;
    this.spentTimeValue = spentTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout params and stays unattached
   * until the caller adds getRoot() itself.
   */
  @NonNull
  public static ViewInfoviewDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoviewDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below with addView, and bind then sees the same root either way. attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_infoview_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and stops at the first one that findChildViewById can't find
   * under rootView; nothing is returned unless all nineteen are present.
   */
  @NonNull
  public static ViewInfoviewDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Example: if durationIcon is absent, the ten lookups before it pass, id is left at
      // R.id.durationIcon, the remaining eight are skipped, and the message ends with the resource
      // name of that id.
      id = R.id.attemptsCountFlow;
      // findChildViewById is generic, so a view that has the id but is of another class fails with
      // ClassCastException on this assignment rather than taking the missing-view path.
      Flow attemptsCountFlow = ViewBindings.findChildViewById(rootView, id);
      if (attemptsCountFlow == null) {
        break missingId;
      }

      id = R.id.attemptsCountIcon;
      AppCompatImageView attemptsCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (attemptsCountIcon == null) {
        break missingId;
      }

      id = R.id.attemptsCountTitle;
      TextView attemptsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (attemptsCountTitle == null) {
        break missingId;
      }

      id = R.id.attemptsCountValue;
      TextView attemptsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (attemptsCountValue == null) {
        break missingId;
      }

      id = R.id.contentSourceFlow;
      Flow contentSourceFlow = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceFlow == null) {
        break missingId;
      }

      id = R.id.contentSourceIcon;
      AppCompatImageView contentSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceIcon == null) {
        break missingId;
      }

      id = R.id.contentSourceInfo;
      ImageView contentSourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceInfo == null) {
        break missingId;
      }

      id = R.id.contentSourceTitle;
      TextView contentSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceTitle == null) {
        break missingId;
      }

      id = R.id.contentSourceValue;
      TextView contentSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceValue == null) {
        break missingId;
      }

      id = R.id.durationFlow;
      Flow durationFlow = ViewBindings.findChildViewById(rootView, id);
      if (durationFlow == null) {
        break missingId;
      }

      id = R.id.durationIcon;
      AppCompatImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.spentTimeFlow;
      Flow spentTimeFlow = ViewBindings.findChildViewById(rootView, id);
      if (spentTimeFlow == null) {
        break missingId;
      }

      id = R.id.spentTimeIcon;
      AppCompatImageView spentTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (spentTimeIcon == null) {
        break missingId;
      }

      id = R.id.spentTimeTitle;
      TextView spentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spentTimeTitle == null) {
        break missingId;
      }

      id = R.id.spentTimeValue;
      TextView spentTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (spentTimeValue == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that isn't a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      return new ViewInfoviewDurationBinding((ConstraintLayout) rootView, attemptsCountFlow,
          attemptsCountIcon, attemptsCountTitle, attemptsCountValue, contentSourceFlow,
          contentSourceIcon, contentSourceInfo, contentSourceTitle, contentSourceValue, durationFlow,
          durationIcon, durationTitle, durationValue, guidelineLeft, guidelineRight, spentTimeFlow,
          spentTimeIcon, spentTimeTitle, spentTimeValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry text, so the message shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind and both inflate overloads from ever handing
    // back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
