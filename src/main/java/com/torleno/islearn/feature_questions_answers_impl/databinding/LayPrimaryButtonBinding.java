// Generated-style view binding for the layout R.layout.lay_primary_button. No caller reads a child of it yet,
// so it binds the included root alone.
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayPrimaryButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the very view given to bind, typed no narrower than View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up no child, so it cannot fail on a missing view; only a null rootView throws, with the
   * parameter name as message.
   */
  @NonNull
  public static LayPrimaryButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayPrimaryButtonBinding(rootView);
  }
}
