/*
 * Binds the item_finished_session layout, the largest here, a ConstraintLayout root with seventeen
 * required children: eleven TextViews, a Barrier, two Guidelines, a LinearLayout, a Button and a
 * plain View. Both inflate overloads inflate the layout and delegate to bind. bind resolves each
 * child by id in the same order as the constructor's parameters, stops at the first missing one,
 * and otherwise builds an instance in which every field is non-null. Nothing here sets text,
 * listeners or visibility, so all of that is done by whatever code holds the binding.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemFinishedSessionBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is cast from the View passed to bind, so it is the same object as
     * that argument.
     */
    private final ConstraintLayout rootView;

    public final Barrier barrier;

    public final TextView dot;

    public final Guideline end;

    public final TextView feedbackAuthor;

    public final LinearLayout feedbackContainer;

    public final TextView feedbackDate;

    public final TextView feedbackTitle;

    public final TextView noteCommentary;

    public final TextView noteDeveloperZones;

    public final TextView noteStrength;

    /**
     * No click listener is attached in this class. Callers must attach their own listener to react
     * to presses.
     */
    public final Button openReport;

    public final TextView resultText;

    /**
     * Typed only as View, so only the base View API is available on it without a cast.
     */
    public final View separator;

    public final Guideline start;

    public final TextView titleCommentary;

    public final TextView titleDeveloperZones;

    public final TextView titleStrength;

    /**
     * Private, so bind is the only way to get an instance and the non-null guarantee cannot be
     * bypassed. Eleven of these parameters share the TextView type, so if two of them were swapped
     * the code would still compile while wiring the wrong views to the fields.
     */
    private ItemFinishedSessionBinding(ConstraintLayout rootView, Barrier barrier, TextView dot,
        Guideline end, TextView feedbackAuthor, LinearLayout feedbackContainer,
        TextView feedbackDate, TextView feedbackTitle, TextView noteCommentary,
        TextView noteDeveloperZones, TextView noteStrength, Button openReport, TextView resultText,
        View separator, Guideline start, TextView titleCommentary, TextView titleDeveloperZones,
        TextView titleStrength) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.dot = dot;
        this.end = end;
        this.feedbackAuthor = feedbackAuthor;
        this.feedbackContainer = feedbackContainer;
        this.feedbackDate = feedbackDate;
        this.feedbackTitle = feedbackTitle;
        this.noteCommentary = noteCommentary;
        this.noteDeveloperZones = noteDeveloperZones;
        this.noteStrength = noteStrength;
        this.openReport = openReport;
        this.resultText = resultText;
        this.separator = separator;
        this.start = start;
        this.titleCommentary = titleCommentary;
        this.titleDeveloperZones = titleDeveloperZones;
        this.titleStrength = titleStrength;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFinishedSessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFinishedSessionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // When attachToParent is true, a null parent makes the addView call below throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_finished_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFinishedSessionBinding bind(View rootView) {
        int id;
        missingId: {
            // Seventeen lookups follow, each one setting id before it searches. When several views
            // are missing, the first in this order wins: with dot and titleStrength both absent,
            // the message names dot.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.feedbackAuthor;
            TextView feedbackAuthor = ViewBindings.findChildViewById(rootView, id);
            if (feedbackAuthor == null) {
                break missingId;
            }

            id = R.id.feedbackContainer;
            LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainer == null) {
                break missingId;
            }

            id = R.id.feedbackDate;
            TextView feedbackDate = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDate == null) {
                break missingId;
            }

            id = R.id.feedbackTitle;
            TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.noteCommentary;
            TextView noteCommentary = ViewBindings.findChildViewById(rootView, id);
            if (noteCommentary == null) {
                break missingId;
            }

            id = R.id.noteDeveloperZones;
            TextView noteDeveloperZones = ViewBindings.findChildViewById(rootView, id);
            if (noteDeveloperZones == null) {
                break missingId;
            }

            id = R.id.noteStrength;
            TextView noteStrength = ViewBindings.findChildViewById(rootView, id);
            if (noteStrength == null) {
                break missingId;
            }

            // The result is typed as Button. A view with this id that is not a Button would not
            // fit this field.
            id = R.id.openReport;
            Button openReport = ViewBindings.findChildViewById(rootView, id);
            if (openReport == null) {
                break missingId;
            }

            id = R.id.resultText;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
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

            id = R.id.titleCommentary;
            TextView titleCommentary = ViewBindings.findChildViewById(rootView, id);
            if (titleCommentary == null) {
                break missingId;
            }

            id = R.id.titleDeveloperZones;
            TextView titleDeveloperZones = ViewBindings.findChildViewById(rootView, id);
            if (titleDeveloperZones == null) {
                break missingId;
            }

            id = R.id.titleStrength;
            TextView titleStrength = ViewBindings.findChildViewById(rootView, id);
            if (titleStrength == null) {
                break missingId;
            }

            // This call is reached only when all seventeen lookups returned non-null. It is also
            // the only place the root is cast, so a wrong root type fails here with
            // ClassCastException.
            return new ItemFinishedSessionBinding((ConstraintLayout) rootView, barrier, dot, end,
                    feedbackAuthor, feedbackContainer, feedbackDate, feedbackTitle, noteCommentary,
                    noteDeveloperZones, noteStrength, openReport, resultText, separator, start,
                    titleCommentary, titleDeveloperZones, titleStrength);
        }
        // For example, a layout without feedbackDate yields a message ending in the full resource
        // name of R.id.feedbackDate, thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
