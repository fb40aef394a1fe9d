/*
 * Dagger module whose bindings fill a map from view model class to provider, one entry per
 * knowledge base screen; looking up a class in that map yields that screen's view model.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di

import androidx.lifecycle.ViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.KbDownloadsViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderStore
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseStore
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.KbSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ispring.islearn.core_dagger2.ViewModelKey

/** Puts each screen's view model into the map the component's MultiViewModelFactory creates from. */
@Module
internal interface IBindViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(KnowledgeBaseStore::class)
    fun bindKnowledgeBaseStore(store: KnowledgeBaseStore): ViewModel

    /**
     * In every entry the key and the parameter type are the same class, so a lookup by class
     * returns an instance of that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseFolderStore::class)
    fun bindBaseFolderStore(store: BaseFolderStore): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KbDownloadsViewModel::class)
    fun bindDownloadsViewModel(viewModel: KbDownloadsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KbSearchViewModel::class)
    fun bindSearchViewModel(viewModel: KbSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    fun bindArticleViewModel(viewModel: ArticleViewModel): ViewModel

    /**
     * Two entries with the same key class fail when the Dagger graph is built, so each screen is
     * listed once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MaterialInfoViewModel::class)
    fun bindMaterialInfoViewModel(viewModel: MaterialInfoViewModel): ViewModel
}
