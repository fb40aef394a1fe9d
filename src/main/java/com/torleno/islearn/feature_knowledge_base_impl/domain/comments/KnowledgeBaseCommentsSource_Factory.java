/*
 * Builds KnowledgeBaseCommentsSource instances for IKnowledgeBaseCommentsSourceFactory_Impl.
 * create() stores the gateway provider. get() takes the three ids, reads a gateway and passes
 * everything to the static newInstance, which calls the constructor.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.comments;

import com.torleno.islearn.feature_knowledge_base_impl.data.comments.CommentsGateway;

import javax.inject.Provider;

/**
 * The delegate of the assisted factory: the gateway comes from the graph, the material and the
 * comment ids from each create() call.
 */
public final class KnowledgeBaseCommentsSource_Factory {
  /**
   * Read on every get(), so each source receives the gateway the provider yields at that call.
   */
  private final Provider<CommentsGateway> gatewayProvider;

  public KnowledgeBaseCommentsSource_Factory(Provider<CommentsGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public KnowledgeBaseCommentsSource get(String materialId, String rootCommentId,
      String replyCommentId) {
    return newInstance(gatewayProvider.get(), materialId, rootCommentId, replyCommentId);
  }

  public static KnowledgeBaseCommentsSource_Factory create(
      Provider<CommentsGateway> gatewayProvider) {
    return new KnowledgeBaseCommentsSource_Factory(gatewayProvider);
  }

  public static KnowledgeBaseCommentsSource newInstance(CommentsGateway gateway,
      String materialId, String rootCommentId, String replyCommentId) {
    // Argument order matches the constructor: gateway, material id, root comment id, reply comment
    // id.
    return new KnowledgeBaseCommentsSource(gateway, materialId, rootCommentId, replyCommentId);
  }
}
