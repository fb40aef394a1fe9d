/*
 * Binds the views of the item_subject layout to typed fields, so callers can reach them without
 * looking each one up. A caller gets an instance from inflate, which builds the layout and hands
 * its root to bind, or from bind on a root it already holds. bind is the only caller of the
 * private constructor. Every field is required: bind finds the eight child views in a fixed order
 * and builds no instance if any one is absent, so a held instance never has a null field.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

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

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemSubjectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View goMessengerButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each non-null annotation
   * holds for its argument.
   */
  private ItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView departmentName, @NonNull Guideline end, @NonNull View goMessengerButton,
      @NonNull TextView name, @NonNull View separator, @NonNull Guideline start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.departmentName = departmentName;
    this.end = end;
    this.goMessengerButton = goMessengerButton;
    this.name = name;
    this.separator = separator;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching is wanted, so the returned View is
    // the layout's own root and not parent; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends at the first lookup that returns null, and id is left on that view;
    // only a run that finds all eight reaches the return. For example, if avatar and
    // departmentName are found but end is not, the block exits with id equal to R.id.end and no
    // later lookup runs.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.goMessengerButton;
      View goMessengerButton = ViewBindings.findChildViewById(rootView, id);
      if (goMessengerButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other kind of root
      // throws ClassCastException here, even after every lookup has passed.
      return new ItemSubjectBinding((ConstraintLayout) rootView, avatar, departmentName, end,
          goMessengerButton, name, separator, start, title);
    }
    // Turns the int id into its full resource name, such as "<package>:id/end", so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
