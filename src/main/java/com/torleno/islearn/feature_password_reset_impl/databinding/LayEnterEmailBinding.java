/*
 * Binds the email-entry sub-layout, giving typed access to the email field, its TextInputLayout,
 * the prompt text, the next button with its circular progress indicator, and two guidelines. It is
 * built either through its inflate overloads or by FragmentResetPasswordBinding.bind on the
 * already inflated enterEmailLayout view. bind checks the seven children in field order and throws
 * on the first missing one, so a partly filled binding is never returned.
 */
package com.torleno.islearn.feature_password_reset_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torleno.islearn.feature_password_reset_impl.R;

public final class LayEnterEmailBinding implements ViewBinding {
    /**
     * This is the editable field itself. emailInputLayout below is a separate view found under its
     * own id.
     */
    public final TextInputEditText email;
    public final TextInputLayout emailInputLayout;
    public final TextView enterEmailText;
    /**
     * Guidelines are bound as fields like any other child, so removing one from the layout makes
     * bind throw even if no code reads it.
     */
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final MaterialButton nextButton;
    public final CircularProgressIndicator nextButtonProgressBar;
    private final ConstraintLayout rootView;

    private LayEnterEmailBinding(
            ConstraintLayout rootView,
            TextInputEditText email,
            TextInputLayout emailInputLayout,
            TextView enterEmailText,
            Guideline guidelineLeft,
            Guideline guidelineRight,
            MaterialButton nextButton,
            CircularProgressIndicator nextButtonProgressBar
    ) {
        this.rootView = rootView;
        this.email = email;
        this.emailInputLayout = emailInputLayout;
        this.enterEmailText = enterEmailText;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.nextButton = nextButton;
        this.nextButtonProgressBar = nextButtonProgressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayEnterEmailBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent, so it gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static LayEnterEmailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the inflater uses parent only for layout params. The explicit
        // addView below does the attaching.
        View view = inflater.inflate(R.layout.lay_enter_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayEnterEmailBinding bind(View rootView) {
        // id is reassigned before each lookup, so on any null it still holds the id that failed.
        int id;
        id = R.id.email;
        TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (email != null) {
            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout != null) {
                id = R.id.enterEmailText;
                TextView enterEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (enterEmailText != null) {
                    id = R.id.guidelineLeft;
                    Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineLeft != null) {
                        id = R.id.guidelineRight;
                        Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineRight != null) {
                            id = R.id.nextButton;
                            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            // Lookups run in a fixed order: email, emailInputLayout,
                            // enterEmailText, the two guidelines, nextButton, then
                            // nextButtonProgressBar. When several views are missing, only the
                            // first in this order is reported.
                            if (nextButton != null) {
                                id = R.id.nextButtonProgressBar;
                                CircularProgressIndicator nextButtonProgressBar =
                                        (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                if (nextButtonProgressBar != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout.
                                    // Any other root raises ClassCastException instead of the
                                    // missing-view error.
                                    return new LayEnterEmailBinding(
                                            (ConstraintLayout) rootView,
                                            email,
                                            emailInputLayout,
                                            enterEmailText,
                                            guidelineLeft,
                                            guidelineRight,
                                            nextButton,
                                            nextButtonProgressBar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only nextButtonProgressBar is absent, the six earlier checks pass, id
        // equals R.id.nextButtonProgressBar, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
