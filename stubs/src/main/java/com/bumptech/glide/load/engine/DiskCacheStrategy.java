// Stand-in for Glide's DiskCacheStrategy: the stand-in keeps no disk cache, so the choice is only
// recorded on the request.
package com.bumptech.glide.load.engine;

/**
 * This stub uses an enum; the library's strategies are static instances of an abstract class.
 */
public enum DiskCacheStrategy {
    ALL,
    NONE,
    DATA,
    RESOURCE,
    AUTOMATIC
}
