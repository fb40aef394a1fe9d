/*
 * Binds the fragment_ds_text_field layout, whose root is a NestedScrollView, into a holder. It has
 * six MaterialCheckBox fields, two Guideline fields named start and end, a TextView named t0, and
 * four TextFieldComponent fields. Callers get the holder either by inflating through one of the
 * inflate overloads, which always finish in bind, or by calling bind on a root they already hold.
 * bind looks up all thirteen children in a fixed order and returns the holder only if none is
 * missing; otherwise it throws a NullPointerException naming the first id that was not found.
 * Because of that all-or-nothing rule, every public field of a returned holder is non-null and
 * typed, so callers can wire listeners on the checkboxes and configure the text fields without
 * further lookups or casts.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent;

public final class FragmentDsTextFieldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCheckBox descriptionTextCheckBox;

  @NonNull
  public final MaterialCheckBox enabledCheckBox;

  /**
   * start and end are Guideline views and are bound like any other child, so the layout must
   * contain them under these ids or bind fails.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final MaterialCheckBox errorCheckBox;

  @NonNull
  public final MaterialCheckBox errorTextCheckBox;

  @NonNull
  public final MaterialCheckBox placeholderCheckBox;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialCheckBox subheadTextCheckBox;

  /**
   * t0 is bound as a plain TextView, so any TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView t0;

  /**
   * textField1 through textField4 are separate TextFieldComponent instances, each resolved by its
   * own id. Removing any one of them from the layout makes bind throw for that id.
   */
  @NonNull
  public final TextFieldComponent textField1;

  @NonNull
  public final TextFieldComponent textField2;

  @NonNull
  public final TextFieldComponent textField3;

  @NonNull
  public final TextFieldComponent textField4;

  private FragmentDsTextFieldBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox descriptionTextCheckBox, @NonNull MaterialCheckBox enabledCheckBox,
      @NonNull Guideline end, @NonNull MaterialCheckBox errorCheckBox,
      @NonNull MaterialCheckBox errorTextCheckBox, @NonNull MaterialCheckBox placeholderCheckBox,
      @NonNull Guideline start, @NonNull MaterialCheckBox subheadTextCheckBox, @NonNull TextView t0,
      @NonNull TextFieldComponent textField1, @NonNull TextFieldComponent textField2,
      @NonNull TextFieldComponent textField3, @NonNull TextFieldComponent textField4) {
    this.rootView = rootView;
    this.descriptionTextCheckBox = descriptionTextCheckBox;
    this.enabledCheckBox = enabledCheckBox;
    this.end = end;
    this.errorCheckBox = errorCheckBox;
    this.errorTextCheckBox = errorTextCheckBox;
    this.placeholderCheckBox = placeholderCheckBox;
    this.start = start;
    this.subheadTextCheckBox = subheadTextCheckBox;
    this.t0 = t0;
    this.textField1 = textField1;
    this.textField2 = textField2;
    this.textField3 = textField3;
    this.textField4 = textField4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less overload returns a detached root with no container layout params; the caller
    // must add it to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a real parent gives the root layout params that fit
    // that parent. The addView below then attaches it, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_ds_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor order: descriptionTextCheckBox, enabledCheckBox, end,
    // errorCheckBox, errorTextCheckBox, placeholderCheckBox, start, subheadTextCheckBox, t0, then
    // textField1 to textField4. The first null breaks out with id still set to that view's id. For
    // example, if everything through start is present but subheadTextCheckBox is not, the message
    // names subheadTextCheckBox, and t0 and the four text fields are never looked up.
    missingId: {
      id = R.id.descriptionTextCheckBox;
      MaterialCheckBox descriptionTextCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextCheckBox == null) {
        break missingId;
      }

      id = R.id.enabledCheckBox;
      MaterialCheckBox enabledCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enabledCheckBox == null) {
        break missingId;
      }

      id = R.id.end;
      // Assigning the generic lookup result to a Guideline local casts it, so a view of another
      // class under R.id.end throws ClassCastException instead of breaking out.
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.errorCheckBox;
      MaterialCheckBox errorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (errorCheckBox == null) {
        break missingId;
      }

      id = R.id.errorTextCheckBox;
      MaterialCheckBox errorTextCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (errorTextCheckBox == null) {
        break missingId;
      }

      id = R.id.placeholderCheckBox;
      MaterialCheckBox placeholderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCheckBox == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subheadTextCheckBox;
      MaterialCheckBox subheadTextCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subheadTextCheckBox == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.textField1;
      TextFieldComponent textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      id = R.id.textField2;
      TextFieldComponent textField2 = ViewBindings.findChildViewById(rootView, id);
      if (textField2 == null) {
        break missingId;
      }

      id = R.id.textField3;
      TextFieldComponent textField3 = ViewBindings.findChildViewById(rootView, id);
      if (textField3 == null) {
        break missingId;
      }

      id = R.id.textField4;
      TextFieldComponent textField4 = ViewBindings.findChildViewById(rootView, id);
      if (textField4 == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; the root must be a NestedScrollView or this cast
      // throws ClassCastException.
      return new FragmentDsTextFieldBinding((NestedScrollView) rootView, descriptionTextCheckBox,
          enabledCheckBox, end, errorCheckBox, errorTextCheckBox, placeholderCheckBox, start,
          subheadTextCheckBox, t0, textField1, textField2, textField3, textField4);
    }
    // Only the id saved before the break is available here, so it is turned into a full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
