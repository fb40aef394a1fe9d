/*
 * Binds a small item layout showing a last-online date: two ConstraintLayout guidelines, the date
 * text and a clickable frame. inflate inflates the item layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind resolves the four views in order and
 * throws a NullPointerException naming the first ID it cannot find, so every field of a returned
 * instance is non-null.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLastOnlineDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView lastOnlineDate;

  @NonNull
  public final FrameLayout lastOnlineDateGroupClickableArea;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ItemLastOnlineDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView lastOnlineDate, @NonNull FrameLayout lastOnlineDateGroupClickableArea) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lastOnlineDate = lastOnlineDate;
    this.lastOnlineDateGroupClickableArea = lastOnlineDateGroupClickableArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastOnlineDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastOnlineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater call; when attachToParent is true the parent, which
    // must then be non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.item_last_online_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastOnlineDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block whose only normal exit is the return; a break leads to the exception with id
    // set to the missing view's ID.
    missingId: {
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

      id = R.id.lastOnlineDate;
      TextView lastOnlineDate = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineDate == null) {
        break missingId;
      }

      id = R.id.lastOnlineDateGroupClickableArea;
      FrameLayout lastOnlineDateGroupClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineDateGroupClickableArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast here fails otherwise.
      return new ItemLastOnlineDateBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, lastOnlineDate, lastOnlineDateGroupClickableArea);
    }
    // The exception message is the fixed prefix joined with the resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
