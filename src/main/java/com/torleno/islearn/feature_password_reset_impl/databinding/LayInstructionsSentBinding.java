/*
 * Binds the instructions-sent sub-layout, exposing its image, message text, login button and two
 * guidelines. FragmentResetPasswordBinding builds it by calling bind on the instructionsSentLayout
 * view, while the inflate overloads inflate it on their own. Either path ends in bind, which
 * returns a complete binding or throws for the first absent child.
 */
package com.torleno.islearn.feature_password_reset_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_password_reset_impl.R;

public final class LayInstructionsSentBinding implements ViewBinding {
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final ImageView image;
    public final TextView instructionSentText;
    /**
     * The field is typed as plain Button, so any Button subclass in the layout passes the cast.
     */
    public final Button loginButton;
    private final ConstraintLayout rootView;

    private LayInstructionsSentBinding(
            ConstraintLayout rootView,
            Guideline guidelineLeft,
            Guideline guidelineRight,
            ImageView image,
            TextView instructionSentText,
            Button loginButton
    ) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.image = image;
        this.instructionSentText = instructionSentText;
        this.loginButton = loginButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayInstructionsSentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params, and attachToParent
        // stays false, so no null parent is touched.
        return inflate(inflater, null, false);
    }

    public static LayInstructionsSentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but attachToRoot false yields layout params for that parent.
        // The addView below needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.lay_instructions_sent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayInstructionsSentBinding bind(View rootView) {
        // Checks run in this order: guidelineLeft, guidelineRight, image, instructionSentText,
        // loginButton. id tracks the current one, so the error below names the first view that was
        // missing.
        int id;
        id = R.id.guidelineLeft;
        Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineLeft != null) {
            id = R.id.guidelineRight;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight != null) {
                id = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.instructionSentText;
                    TextView instructionSentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (instructionSentText != null) {
                        id = R.id.loginButton;
                        Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (loginButton != null) {
                            // The cast assumes the layout's root is a ConstraintLayout.
                            return new LayInstructionsSentBinding(
                                    (ConstraintLayout) rootView,
                                    guidelineLeft,
                                    guidelineRight,
                                    image,
                                    instructionSentText,
                                    loginButton
                            );
                        }
                    }
                }
            }
        }
        // For example, if image and loginButton are both absent, the checks stop at image, so only
        // its name, ending in id/image, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
