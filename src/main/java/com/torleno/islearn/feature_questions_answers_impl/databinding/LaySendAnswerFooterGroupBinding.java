/*
 * Gives typed access to the views of the send-answer footer layout, so callers reach each child
 * without repeated id lookups. Either inflate method builds the view tree from the layout
 * resource, may attach it to a parent, and then passes it to bind. bind looks up every required
 * child by id and either returns a new binding or throws, naming the first id it could not find.
 * The root ConstraintLayout has no lookup of its own and is exposed both through getRoot and as
 * sendAnswerGroup.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_questions_answers_impl.R;

public final class LaySendAnswerFooterGroupBinding implements ViewBinding {
    /**
     * Refers to the same object as sendAnswerGroup, because bind passes the cast root view for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView answerButtonIcon;

    @NonNull
    public final EditText answerInput;

    @NonNull
    public final MaterialCardView answerInputGroup;

    @NonNull
    public final RecyclerView attachmentsList;

    @NonNull
    public final View attachmentsListBottomDivider;

    @NonNull
    public final ImageView pickAttachmentButton;

    @NonNull
    public final View pickAttachmentButtonClickableArea;

    @NonNull
    public final FrameLayout sendAnswerClickableArea;

    @NonNull
    public final ConstraintLayout sendAnswerGroup;

    @NonNull
    public final EditText shadowAnswerInput;

    private LaySendAnswerFooterGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView answerButtonIcon,
            @NonNull EditText answerInput, @NonNull MaterialCardView answerInputGroup,
            @NonNull RecyclerView attachmentsList, @NonNull View attachmentsListBottomDivider,
            @NonNull ImageView pickAttachmentButton, @NonNull View pickAttachmentButtonClickableArea,
            @NonNull FrameLayout sendAnswerClickableArea, @NonNull ConstraintLayout sendAnswerGroup,
            @NonNull EditText shadowAnswerInput) {
        this.rootView = rootView;
        this.answerButtonIcon = answerButtonIcon;
        this.answerInput = answerInput;
        this.answerInputGroup = answerInputGroup;
        this.attachmentsList = attachmentsList;
        this.attachmentsListBottomDivider = attachmentsListBottomDivider;
        this.pickAttachmentButton = pickAttachmentButton;
        this.pickAttachmentButtonClickableArea = pickAttachmentButtonClickableArea;
        this.sendAnswerClickableArea = sendAnswerClickableArea;
        this.sendAnswerGroup = sendAnswerGroup;
        this.shadowAnswerInput = shadowAnswerInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaySendAnswerFooterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySendAnswerFooterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params, and
        // attaching happens separately below. This keeps the returned view the layout root rather
        // than the parent.
        View view = inflater.inflate(R.layout.lay_send_answer_footer_group, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LaySendAnswerFooterGroupBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so after a break the error below names exactly
        // that view.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. Only a complete set of views reaches the constructor.
        missingId: {
            id = R.id.answerButtonIcon;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id. The order of these lookups decides which id is reported when several are
            // missing.
            ImageView answerButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (answerButtonIcon == null) {
                break missingId;
            }

            id = R.id.answerInput;
            EditText answerInput = ViewBindings.findChildViewById(rootView, id);
            if (answerInput == null) {
                break missingId;
            }

            id = R.id.answerInputGroup;
            MaterialCardView answerInputGroup = ViewBindings.findChildViewById(rootView, id);
            if (answerInputGroup == null) {
                break missingId;
            }

            id = R.id.attachmentsList;
            RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsList == null) {
                break missingId;
            }

            id = R.id.attachmentsListBottomDivider;
            View attachmentsListBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsListBottomDivider == null) {
                break missingId;
            }

            id = R.id.pickAttachmentButton;
            ImageView pickAttachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (pickAttachmentButton == null) {
                break missingId;
            }

            id = R.id.pickAttachmentButtonClickableArea;
            View pickAttachmentButtonClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (pickAttachmentButtonClickableArea == null) {
                break missingId;
            }

            id = R.id.sendAnswerClickableArea;
            FrameLayout sendAnswerClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (sendAnswerClickableArea == null) {
                break missingId;
            }

            // The root itself serves as sendAnswerGroup, so no id lookup or null check is done. A
            // root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout sendAnswerGroup = (ConstraintLayout) rootView;

            id = R.id.shadowAnswerInput;
            EditText shadowAnswerInput = ViewBindings.findChildViewById(rootView, id);
            if (shadowAnswerInput == null) {
                break missingId;
            }

            // The same root object is passed twice: once as rootView and once as sendAnswerGroup.
            return new LaySendAnswerFooterGroupBinding((ConstraintLayout) rootView, answerButtonIcon, answerInput,
                    answerInputGroup, attachmentsList, attachmentsListBottomDivider, pickAttachmentButton,
                    pickAttachmentButtonClickableArea, sendAnswerClickableArea, sendAnswerGroup, shadowAnswerInput);
        }
        // getResourceName turns the numeric id into its readable resource name. For example, if
        // answerInput is absent, id still holds R.id.answerInput, and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
