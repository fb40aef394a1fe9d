// Stand-in for Glide's Target: what a loaded resource is delivered to.
package com.bumptech.glide.request.target;

/**
 * The library's Target has further callbacks; this stub keeps only this one.
 */
public interface Target<R> {
    void onResourceReady(R resource);
}
