package com.torleno.islearn.feature_knowledge_base_impl.data.comments

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import javax.inject.Inject

/**
 * The server's comment endpoints for knowledge base materials, handed to the comments screen
 * inside each material's comments source; the calls come with that screen.
 */
class CommentsGateway @Inject constructor(
    internal val requestWrapper: RequestWrapper,
    internal val mapper: CommentsJsonDataMapper,
)
