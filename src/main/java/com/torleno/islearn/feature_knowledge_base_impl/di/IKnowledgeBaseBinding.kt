/*
 * Maps the knowledge-base feature's narrow domain interfaces onto four concrete classes, so code
 * that asks for an interface receives the implementation at injection time.
 * KnowledgeBaseRepository backs every repository interface here, and KnowledgeGateway backs every
 * gateway interface. KnowledgeBaseAppearanceSettingsStorage backs the appearance storage, and
 * SearchSynchronizer backs the presentation-side ISearchSynchronizerChild. Made only of abstract
 * @Binds methods, it creates no objects itself: each implementation must be constructible
 * elsewhere in the graph. Whether callers of different interfaces share one object depends only on
 * the scope declared on that implementation, since @Binds adds none.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di

import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseRepository
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.SearchSynchronizer
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IContentInfoGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IFolderContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IRecentContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.ISearchContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IViewContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IWorkspacesGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseClearRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.ISearchSynchronizerChild
import dagger.Binds
import dagger.Module

@Module
internal interface IKnowledgeBaseBinding {

    /**
     * The parameter type is the implementation and the return type is the interface being
     * requested; Dagger ignores the method name.
     */
    @Binds
    fun bindKnowledgeBaseAppearanceStorage(
        instance: KnowledgeBaseAppearanceSettingsStorage
    ): IKnowledgeBaseAppearanceSettingsStorage

    /**
     * This method and the seven after it expose KnowledgeBaseRepository under eight separate
     * interfaces, so a consumer can depend on just observing or clearing; changing the repository
     * class still means keeping all eight interfaces satisfied.
     */
    @Binds
    fun bindKnowledgeBaseObserveRepository(
        repository: KnowledgeBaseRepository
    ): IKnowledgeBaseObserveRepository

    @Binds
    fun bindKnowledgeBaseClearRepository(
        repository: KnowledgeBaseRepository
    ): IKnowledgeBaseClearRepository

    @Binds
    fun bindDownloadContentRepository(
        repository: KnowledgeBaseRepository
    ): IDownloadContentRepository

    @Binds
    fun bindUpdateBookmarksRepository(
        repository: KnowledgeBaseRepository
    ): IUpdateBookmarksRepository

    @Binds
    fun bindUpdateWorkspacesRepository(
        repository: KnowledgeBaseRepository
    ): IUpdateWorkspacesRepository

    @Binds
    fun bindUpdateContentRepository(
            repository: KnowledgeBaseRepository
    ): IUpdateContentRepository

    @Binds
    fun bindUpdateFolderContentRepository(
        repository: KnowledgeBaseRepository
    ): IUpdateFolderContentRepository

    @Binds
    fun bindUpdateRecentContentRepository(
            repository: KnowledgeBaseRepository
    ): IUpdateRecentContentRepository

    /**
     * Same pattern for KnowledgeGateway: this method and the six after it expose it as seven
     * gateway interfaces.
     */
    @Binds
    fun bindBookmarksGateway(gateway: KnowledgeGateway): IBookmarksGateway

    @Binds
    fun bindWorkspacesGateway(gateway: KnowledgeGateway): IWorkspacesGateway

    @Binds
    fun bindSearchContentGateway(
            gateway: KnowledgeGateway
    ): ISearchContentGateway

    @Binds
    fun bindRecentContentGateway(
        gateway: KnowledgeGateway
    ): IRecentContentGateway

    @Binds
    fun bindFolderContentGateway(
        gateway: KnowledgeGateway
    ): IFolderContentGateway

    @Binds
    fun bindContentInfoGateway(
        gateway: KnowledgeGateway
    ): IContentInfoGateway

    @Binds
    fun bindViewContentGateway(
            gateway: KnowledgeGateway
    ): IViewContentGateway

    /**
     * Crosses layers: a domain class is bound to a presentation-package interface, so search UI
     * code can reach SearchSynchronizer without naming its type.
     */
    @Binds
    fun bindSearchSynchronizerChild(repository: SearchSynchronizer): ISearchSynchronizerChild
}
