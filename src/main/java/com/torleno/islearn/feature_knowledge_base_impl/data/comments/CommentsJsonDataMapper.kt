package com.torleno.islearn.feature_knowledge_base_impl.data.comments

import javax.inject.Inject

/**
 * Turns the server's comment answers into the comments screen's models; its mappings come with
 * the comments screen's loading calls.
 */
class CommentsJsonDataMapper @Inject constructor()
