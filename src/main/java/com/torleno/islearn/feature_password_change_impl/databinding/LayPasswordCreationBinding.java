/*
 * Binds the password-creation form, whose root is a ConstraintLayout: new and repeated password
 * fields with their TextInputLayouts, a save button with a progress indicator, two guidelines,
 * heading texts, and five condition rows. Each condition row is a TextView paired with an
 * ImageView that shares its name prefix (digit, lowerCase, upperCase, specialSymbol,
 * minSymbolCount), and the pairing comes only from those names. bind resolves all twenty child
 * views by id before it calls the private constructor, so an instance never has a null field.
 * FragmentPasswordCreationBinding reaches this class through bind on its included content view,
 * and the same checks apply there.
 */
package com.torleno.islearn.feature_password_change_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleno.islearn.feature_password_change_impl.R;

public final class LayPasswordCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired by name with digitIcon. The binding only holds both views and does not link their
   * state, so whatever updates one has to update the other.
   */
  @NonNull
  public final TextView digitCondition;

  @NonNull
  public final ImageView digitIcon;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView lowerCaseCondition;

  @NonNull
  public final ImageView lowerCaseIcon;

  @NonNull
  public final TextView minSymbolCountCondition;

  @NonNull
  public final ImageView minSymbolCountIcon;

  /**
   * The field the user types into; newPasswordInputLayout is its wrapper, looked up separately,
   * which is where hint and error display live on a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  /**
   * Kept separate from newPassword so the two entries can be compared; both EditTexts are
   * independent lookups and no ordering between them is enforced here.
   */
  @NonNull
  public final TextInputEditText repeatedNewPassword;

  @NonNull
  public final TextInputLayout repeatedNewPasswordInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * A view separate from saveButton, so showing or hiding one has no effect on the other.
   */
  @NonNull
  public final CircularProgressIndicator saveButtonProgressBar;

  @NonNull
  public final TextView specialSymbolCondition;

  @NonNull
  public final ImageView specialSymbolIcon;

  /**
   * Resource ids are shared across the whole package, so R.id.tvEnterCurrentPassword is the same
   * integer here and in FragmentCurrentPasswordBinding even though the two layouts differ.
   */
  @NonNull
  public final TextView tvEnterCurrentPassword;

  @NonNull
  public final TextView tvStrongPasswordDesc;

  @NonNull
  public final TextView upperCaseCondition;

  @NonNull
  public final ImageView upperCaseIcon;

  /**
   * Private, so bind is the only caller, and it passes the views in the same order as the fields,
   * which is also the alphabetical order of their names.
   */
  private LayPasswordCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView digitCondition, @NonNull ImageView digitIcon,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView lowerCaseCondition, @NonNull ImageView lowerCaseIcon,
      @NonNull TextView minSymbolCountCondition, @NonNull ImageView minSymbolCountIcon,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText repeatedNewPassword,
      @NonNull TextInputLayout repeatedNewPasswordInputLayout, @NonNull MaterialButton saveButton,
      @NonNull CircularProgressIndicator saveButtonProgressBar,
      @NonNull TextView specialSymbolCondition, @NonNull ImageView specialSymbolIcon,
      @NonNull TextView tvEnterCurrentPassword, @NonNull TextView tvStrongPasswordDesc,
      @NonNull TextView upperCaseCondition, @NonNull ImageView upperCaseIcon) {
    this.rootView = rootView;
    this.digitCondition = digitCondition;
    this.digitIcon = digitIcon;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lowerCaseCondition = lowerCaseCondition;
    this.lowerCaseIcon = lowerCaseIcon;
    this.minSymbolCountCondition = minSymbolCountCondition;
    this.minSymbolCountIcon = minSymbolCountIcon;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.repeatedNewPassword = repeatedNewPassword;
    this.repeatedNewPasswordInputLayout = repeatedNewPasswordInputLayout;
    this.saveButton = saveButton;
    this.saveButtonProgressBar = saveButtonProgressBar;
    this.specialSymbolCondition = specialSymbolCondition;
    this.specialSymbolIcon = specialSymbolIcon;
    this.tvEnterCurrentPassword = tvEnterCurrentPassword;
    this.tvStrongPasswordDesc = tvStrongPasswordDesc;
    this.upperCaseCondition = upperCaseCondition;
    this.upperCaseIcon = upperCaseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout. When this binding comes from
    // FragmentPasswordCreationBinding, this is the view with id content inside that screen.
    return rootView;
  }

  @NonNull
  public static LayPasswordCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPasswordCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only for layout params; attachment happens below, and attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_password_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPasswordCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the alphabetical order of the field names. Only the first gap is
    // reported: if both newPassword (the ninth lookup) and saveButton (the thirteenth) are absent,
    // the exception names newPassword, and saveButton is reported only once newPassword is
    // present.
    missingId: {
      id = R.id.digitCondition;
      TextView digitCondition = ViewBindings.findChildViewById(rootView, id);
      if (digitCondition == null) {
        break missingId;
      }

      id = R.id.digitIcon;
      ImageView digitIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitIcon == null) {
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

      id = R.id.lowerCaseCondition;
      TextView lowerCaseCondition = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseCondition == null) {
        break missingId;
      }

      id = R.id.lowerCaseIcon;
      ImageView lowerCaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseIcon == null) {
        break missingId;
      }

      id = R.id.minSymbolCountCondition;
      TextView minSymbolCountCondition = ViewBindings.findChildViewById(rootView, id);
      if (minSymbolCountCondition == null) {
        break missingId;
      }

      id = R.id.minSymbolCountIcon;
      ImageView minSymbolCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (minSymbolCountIcon == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatedNewPassword;
      TextInputEditText repeatedNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatedNewPassword == null) {
        break missingId;
      }

      id = R.id.repeatedNewPasswordInputLayout;
      TextInputLayout repeatedNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatedNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonProgressBar;
      CircularProgressIndicator saveButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.specialSymbolCondition;
      TextView specialSymbolCondition = ViewBindings.findChildViewById(rootView, id);
      if (specialSymbolCondition == null) {
        break missingId;
      }

      id = R.id.specialSymbolIcon;
      ImageView specialSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialSymbolIcon == null) {
        break missingId;
      }

      id = R.id.tvEnterCurrentPassword;
      TextView tvEnterCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvStrongPasswordDesc;
      TextView tvStrongPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongPasswordDesc == null) {
        break missingId;
      }

      id = R.id.upperCaseCondition;
      TextView upperCaseCondition = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseCondition == null) {
        break missingId;
      }

      id = R.id.upperCaseIcon;
      ImageView upperCaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseIcon == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, so an include root of any other type fails with
      // ClassCastException here even when all twenty children exist.
      return new LayPasswordCreationBinding((ConstraintLayout) rootView, digitCondition, digitIcon,
          guidelineLeft, guidelineRight, lowerCaseCondition, lowerCaseIcon, minSymbolCountCondition,
          minSymbolCountIcon, newPassword, newPasswordInputLayout, repeatedNewPassword,
          repeatedNewPasswordInputLayout, saveButton, saveButtonProgressBar, specialSymbolCondition,
          specialSymbolIcon, tvEnterCurrentPassword, tvStrongPasswordDesc, upperCaseCondition,
          upperCaseIcon);
    }
    // NullPointerException is thrown for a missing view, and its message carries the full resource
    // name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
