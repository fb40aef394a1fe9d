// Stand-in for Glide's RequestManager (Glide's AAR needs unserved AndroidX parts): starts
// picture loads for one context and cancels the one bound to a view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestManager {
    protected final Context context;

    public RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** A load still running for the view will not reach it. */
    public void clear(ImageView view) {
        // This only stops the pending load from reaching the view; the library's clear also
        // removes the view's drawable.
        RequestBuilder.cancel(view);
    }
}
