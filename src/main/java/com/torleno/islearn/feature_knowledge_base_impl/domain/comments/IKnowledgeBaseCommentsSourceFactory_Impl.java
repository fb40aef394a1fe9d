/*
 * Implements IKnowledgeBaseCommentsSourceFactory by forwarding each create() to a
 * KnowledgeBaseCommentsSource_Factory, which adds the gateway.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.comments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The generated implementation of the assisted factory: each create() builds a new source
 * through the delegate factory.
 */
public final class IKnowledgeBaseCommentsSourceFactory_Impl implements IKnowledgeBaseCommentsSourceFactory {
  private final KnowledgeBaseCommentsSource_Factory delegateFactory;

  IKnowledgeBaseCommentsSourceFactory_Impl(KnowledgeBaseCommentsSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KnowledgeBaseCommentsSource create(String materialId, String rootCommentId,
      String replyCommentId) {
    // The ids pass through unchanged and in the same order, and either comment id may be null.
    return delegateFactory.get(materialId, rootCommentId, replyCommentId);
  }

  public static Provider<IKnowledgeBaseCommentsSourceFactory> create(
      KnowledgeBaseCommentsSource_Factory delegateFactory) {
    // InstanceFactory wraps a single implementation, so every injection of the factory receives
    // the same object.
    return InstanceFactory.create(new IKnowledgeBaseCommentsSourceFactory_Impl(delegateFactory));
  }
}
