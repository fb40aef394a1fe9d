// Stand-in for Glide's Target: what a finished load is handed to (the stand-in's RequestBuilder
// shows it in an ImageView).
package com.bumptech.glide.request.target;

public interface Target<R> {
    void onResourceReady(R resource);
}
