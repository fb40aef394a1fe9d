package com.torleno.islearn.app

import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.domain.NavigateToContentUseCase
import com.torleno.islearn.domain.NavigateToTrainingUseCase
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.navigation.ContentNavigator

/**
 * Hands the navigation module what opens a screen named from outside the app's own lists: a link
 * in a text (content, a training, the knowledge base) and a tapped push. These open on the app's
 * navigators and read the signed-in user, so the main activity calls this once it has set them.
 */
internal fun handOnNavigationHandlers() {
    val component = AppComponent.get()
    val contentRepository = CoreContentDICompanion.contentRepository
    val navigateToContent = NavigateToContentUseCase(
        contentRepository,
        SyncContentUseCase(LoginModule.userProvider, ContentGateway(component.networkStateProvider), contentRepository, component.coroutineContextProvider),
        ContentNavigator(ICoreFeatureComponent.instance.rootNavigatorProvider),
    )
    NavigationModule.navigateToContentUseCase = navigateToContent
    NavigationModule.navigateToAudioContentUseCase = navigateToContent
    NavigationModule.navigateToTrainingUseCase = NavigateToTrainingUseCase(NavigationModule.navigator)
    NavigationModule.navigateToJobTrainingSessionUseCase = IOnTheJobTrainingComponent.get().navigateToJobTrainingSessionUseCase
    NavigationModule.commentsPushHandler = IKnowledgeBaseComponent.get().commentsPushHandler
    // Made at use: the knowledge base's handler opens its store when made, which a link to
    // somewhere else needs not.
    NavigationModule.knowledgeBaseLinkHandler = object : IKnowledgeBaseLinkHandler {
        override suspend fun handle(contentId: String, isSpace: Boolean, withBackUp: Boolean, onInternetConnectionError: () -> Unit, onServerError: () -> Unit) =
            IKnowledgeBaseComponent.get().knowledgeBaseLinkHandler.handle(contentId, isSpace, withBackUp, onInternetConnectionError, onServerError)
    }
}
