package com.torleno.islearn.feature_comments_api

/**
 * What the comments screen shows the comments of; features hand their own kind of source.
 */
interface ICommentsSource {

    /** The content whose comments are shown. */
    val contentId: String
}
