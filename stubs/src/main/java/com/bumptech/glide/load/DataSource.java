// Stand-in for Glide's DataSource (Glide's AAR needs unserved AndroidX parts): where a loaded
// picture came from.
package com.bumptech.glide.load;

/**
 * This stub has two of the library's values; the cache sources are absent.
 */
public enum DataSource {
    LOCAL,
    REMOTE
}
