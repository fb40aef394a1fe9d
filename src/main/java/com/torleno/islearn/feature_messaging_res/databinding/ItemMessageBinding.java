/*
 * Holds typed references to the views of the R.layout.item_message layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to the parent, and then hand the root to bind. bind is the only
 * path to the private constructor. It resolves eighteen child views by ID, one after another, and
 * either builds the object or throws on the first ID it cannot find. A constructed instance
 * therefore always has every field non-null.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_res.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed to
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView incomingAttachedCourse;

  /**
   * Set once in the constructor; nothing in this class configures an adapter or layout manager on
   * it, so callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView incomingAttachments;

  @NonNull
  public final TextView incomingEdited;

  @NonNull
  public final TextView incomingEditedSeparator;

  /**
   * A nested ConstraintLayout found under the root by ID, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout incomingGroupMessage;

  @NonNull
  public final TextView incomingMessage;

  @NonNull
  public final TextView incomingTime;

  @NonNull
  public final TextView newMessagesTitle;

  @NonNull
  public final View newMessagesTitleSeparatorLeft;

  @NonNull
  public final View newMessagesTitleSeparatorRight;

  @NonNull
  public final TextView outgoingAttachedCourse;

  @NonNull
  public final RecyclerView outgoingAttachments;

  @NonNull
  public final TextView outgoingEdited;

  @NonNull
  public final TextView outgoingEditedSeparator;

  @NonNull
  public final ConstraintLayout outgoingGroupMessage;

  @NonNull
  public final TextView outgoingMessage;

  @NonNull
  public final TextView outgoingTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without further checks.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView incomingAttachedCourse, @NonNull RecyclerView incomingAttachments,
      @NonNull TextView incomingEdited, @NonNull TextView incomingEditedSeparator,
      @NonNull ConstraintLayout incomingGroupMessage, @NonNull TextView incomingMessage,
      @NonNull TextView incomingTime, @NonNull TextView newMessagesTitle,
      @NonNull View newMessagesTitleSeparatorLeft, @NonNull View newMessagesTitleSeparatorRight,
      @NonNull TextView outgoingAttachedCourse, @NonNull RecyclerView outgoingAttachments,
      @NonNull TextView outgoingEdited, @NonNull TextView outgoingEditedSeparator,
      @NonNull ConstraintLayout outgoingGroupMessage, @NonNull TextView outgoingMessage,
      @NonNull TextView outgoingTime) {
    this.rootView = rootView;
    this.date = date;
    this.incomingAttachedCourse = incomingAttachedCourse;
    this.incomingAttachments = incomingAttachments;
    this.incomingEdited = incomingEdited;
    this.incomingEditedSeparator = incomingEditedSeparator;
    this.incomingGroupMessage = incomingGroupMessage;
    this.incomingMessage = incomingMessage;
    this.incomingTime = incomingTime;
    this.newMessagesTitle = newMessagesTitle;
    this.newMessagesTitleSeparatorLeft = newMessagesTitleSeparatorLeft;
    this.newMessagesTitleSeparatorRight = newMessagesTitleSeparatorRight;
    this.outgoingAttachedCourse = outgoingAttachedCourse;
    this.outgoingAttachments = outgoingAttachments;
    this.outgoingEdited = outgoingEdited;
    this.outgoingEditedSeparator = outgoingEditedSeparator;
    this.outgoingGroupMessage = outgoingGroupMessage;
    this.outgoingMessage = outgoingMessage;
    this.outgoingTime = outgoingTime;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to build layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to that parent;
   * attachment is done separately below. If attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains every required ID; otherwise the final cast throws ClassCastException or a lookup
   * fails.
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup sets id before searching, then leaves the block on null; the order is fixed, so
    // only the first missing view is reported. Example: if date is found but
    // incomingAttachedCourse is not, the break leaves id equal to R.id.incomingAttachedCourse and
    // the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.incomingAttachedCourse;
      TextView incomingAttachedCourse = ViewBindings.findChildViewById(rootView, id);
      if (incomingAttachedCourse == null) {
        break missingId;
      }

      id = R.id.incomingAttachments;
      RecyclerView incomingAttachments = ViewBindings.findChildViewById(rootView, id);
      if (incomingAttachments == null) {
        break missingId;
      }

      id = R.id.incomingEdited;
      TextView incomingEdited = ViewBindings.findChildViewById(rootView, id);
      if (incomingEdited == null) {
        break missingId;
      }

      id = R.id.incomingEditedSeparator;
      TextView incomingEditedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (incomingEditedSeparator == null) {
        break missingId;
      }

      id = R.id.incomingGroupMessage;
      ConstraintLayout incomingGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (incomingGroupMessage == null) {
        break missingId;
      }

      id = R.id.incomingMessage;
      TextView incomingMessage = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessage == null) {
        break missingId;
      }

      id = R.id.incomingTime;
      TextView incomingTime = ViewBindings.findChildViewById(rootView, id);
      if (incomingTime == null) {
        break missingId;
      }

      id = R.id.newMessagesTitle;
      TextView newMessagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTitle == null) {
        break missingId;
      }

      id = R.id.newMessagesTitleSeparatorLeft;
      View newMessagesTitleSeparatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTitleSeparatorLeft == null) {
        break missingId;
      }

      id = R.id.newMessagesTitleSeparatorRight;
      View newMessagesTitleSeparatorRight = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTitleSeparatorRight == null) {
        break missingId;
      }

      id = R.id.outgoingAttachedCourse;
      TextView outgoingAttachedCourse = ViewBindings.findChildViewById(rootView, id);
      if (outgoingAttachedCourse == null) {
        break missingId;
      }

      id = R.id.outgoingAttachments;
      RecyclerView outgoingAttachments = ViewBindings.findChildViewById(rootView, id);
      if (outgoingAttachments == null) {
        break missingId;
      }

      id = R.id.outgoingEdited;
      TextView outgoingEdited = ViewBindings.findChildViewById(rootView, id);
      if (outgoingEdited == null) {
        break missingId;
      }

      id = R.id.outgoingEditedSeparator;
      TextView outgoingEditedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outgoingEditedSeparator == null) {
        break missingId;
      }

      id = R.id.outgoingGroupMessage;
      ConstraintLayout outgoingGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (outgoingGroupMessage == null) {
        break missingId;
      }

      id = R.id.outgoingMessage;
      TextView outgoingMessage = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMessage == null) {
        break missingId;
      }

      id = R.id.outgoingTime;
      TextView outgoingTime = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, date, incomingAttachedCourse,
          incomingAttachments, incomingEdited, incomingEditedSeparator, incomingGroupMessage,
          incomingMessage, incomingTime, newMessagesTitle, newMessagesTitleSeparatorLeft,
          newMessagesTitleSeparatorRight, outgoingAttachedCourse, outgoingAttachments, outgoingEdited,
          outgoingEditedSeparator, outgoingGroupMessage, outgoingMessage, outgoingTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here so that a layout lacking a required view fails at bind time, not later at first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
