/*
 * Declares the feature's Dagger graph and holds one instance of it in a static companion field, so
 * framework-created fragments can reach it. The host must call init with an
 * IKnowledgeBaseDependencies before anything calls get. After that, fragments call an inject
 * method for field injection, and other code reads the provision properties.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di

import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentCacheCleaner
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseLinkHandler
import com.torleno.islearn.feature_knowledge_base_impl.domain.SearchSynchronizer
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.KnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ClearKnowledgeBaseUseCase
import com.torleno.islearn.feature_knowledge_base_impl.ui.BaseErrorFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.DownloadsFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.article.ArticleFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragmentProvider
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

@FeatureScope
@Component(
        modules = [
            IBindViewModelModule::class,
            KnowledgeBaseModule::class,
            IKnowledgeBaseBinding::class
        ],
        dependencies = [
            IKnowledgeBaseDependencies::class
        ]
)
internal interface IKnowledgeBaseComponent {

    companion object {

        /**
         * Null until init runs; each init replaces it, and objects taken from an earlier component
         * stay tied to that older graph.
         */
        private var mComponent: IKnowledgeBaseComponent? = null

        fun init(dependencies: IKnowledgeBaseDependencies) {
            mComponent = DaggerIKnowledgeBaseComponent.builder()
                    .iKnowledgeBaseDependencies(dependencies)
                    .build()
        }

        fun get(): IKnowledgeBaseComponent {
            // Throws NeedInitializeDaggerComponentException rather than returning null, so a
            // missing init surfaces at the first get.
            return mComponent ?: throw NeedInitializeDaggerComponentException()
        }

    }

    /**
     * Each read asks the graph for that type, so any unscoped type comes back as a new object on
     * every read.
     */
    val viewModelFactory: MultiViewModelFactory
    val clearKnowledgeBase: ClearKnowledgeBaseUseCase
    val commentsPushHandler: KnowledgeBaseCommentsPushHandler
    val knowledgeBaseSearchSynchronizer: SearchSynchronizer
    val knowledgeBaseLinkHandler: KnowledgeBaseLinkHandler
    val searchFragmentProvider: KnowledgeBaseSearchFragmentProvider
    val documentCacheCleaner: KnowledgeBaseDocumentCacheCleaner

    fun inject(fragment: ArticleFragment)
    fun inject(fragment: KnowledgeBaseFragment)
    fun inject(fragment: MaterialInfoFragment)
    fun inject(fragment: KnowledgeBaseSearchFragment)
    fun inject(fragment: BaseFolderFragment)
    fun inject(fragment: BaseErrorFragment)
    fun inject(fragment: DownloadsFragment)
}
