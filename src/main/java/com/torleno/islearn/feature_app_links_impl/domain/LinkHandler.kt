/*
 * Turns an app link into navigation. ParseLinkUseCase maps the URL to a Link, and the auth rule
 * then picks either the unauthenticated path or a coroutine that calls the navigator, a feature
 * handler or a use case for that Link. open returns before any screen is shown. Failures reported
 * through the knowledge base callbacks come out of navigationErrors, which
 * LinkNavigationErrorHandler passes on. isAppLink parses the same way without opening anything.
 */
package com.torleno.islearn.feature_app_links_impl.domain

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenCatalogCategoryUseCase
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenContentInfoLinkUseCase
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenTrainingInfoLinkUseCase
import com.torleno.islearn.feature_app_links_impl.domain.useCase.ParseLinkUseCase
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opens a link of the account in the app, on the screen it names. Links that need a signed-in
 * user are left to the browser while no one is signed in.
 */
class LinkHandler @Inject constructor(
    private val userProvider: IUserProvider,
    private val navigator: IAppNavigator,
    private val parseLinkUseCase: ParseLinkUseCase,
    private val mainMenuItemsNavigator: IMainMenuItemsNavigator,
    private val unauthenticatedLinkHandler: UnauthenticatedLinkHandler,
    private val openContentInfoLinkUseCase: OpenContentInfoLinkUseCase,
    private val openTrainingInfoLinkUseCase: OpenTrainingInfoLinkUseCase,
    private val openCatalogCategoryUseCase: OpenCatalogCategoryUseCase,
    private val knowledgeBaseLinkHandler: IKnowledgeBaseLinkHandler,
) : ILinkHandler {

    /** Screens are opened on the main thread, whoever clicked the link. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The buffer of one lets tryEmit succeed without suspending while one failed URL waits for a
     * slow collector. With no collector the URL is dropped, and with a full buffer tryEmit fails
     * and the URL is lost.
     */
    private val mutableNavigationErrors = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Links that were the app's but whose screen could not be opened (no network, server error). */
    val navigationErrors: SharedFlow<String> = mutableNavigationErrors

    /** Whether the app has a screen for [url]: a text view opens such links in the app. */
    fun isAppLink(url: String): Boolean = parseLinkUseCase(url) is LinkParserResult.Success

    /** Opens [url] in the app when it can; @return whether it is one of the app's links. */
    override fun open(url: String, withBackUp: Boolean): Boolean {
        // A parse Error, or any other non-Success result, returns false at once and opens nothing.
        val result = parseLinkUseCase(url) as? LinkParserResult.Success ?: return false
        val link = result.link
        val requiresAuth = with(link) { link.isRequiredAuth() }
        // Two cases take the unauthenticated path: a link that needs no user, and a link that
        // needs one while no one is signed in. There only a reset link returns true, and every
        // other link returns false.
        if (!requiresAuth || !userProvider.isAuthenticated()) {
            return unauthenticatedLinkHandler.handle(link, result.redirectDomain)
        }
        // Navigation runs in the handler's own scope, not the caller's, so open returns true
        // before the screen is shown.
        scope.launch { navigate(url, link, withBackUp) }
        return true
    }

    private suspend fun navigate(url: String, link: Link, withBackUp: Boolean) {
        // The lambda ends with Unit to fit the callback type, and it reports the original URL, not
        // the parsed link.
        val onError = { mutableNavigationErrors.tryEmit(url); Unit }
        // Link kinds with no branch here fall to else and open nothing, even though open has
        // already returned true for them.
        when (link) {
            Link.Courses -> navigator.openMyCourses()
            // A plain catalog link passes null for the category, unlike CatalogCategory, which
            // syncs first to find one.
            Link.Catalog -> navigator.openCatalog(null)
            is Link.CatalogCategory -> openCatalogCategoryUseCase(link.categoryUid)
            is Link.ContentInfoLink -> openContentInfoLinkUseCase(link)
            is Link.TrainingInfoLink -> openTrainingInfoLinkUseCase(link)
            // The appraisal list and the news list open through the main menu navigator; the other
            // screens open through the app navigator.
            Link.EmployeeAppraisalSessionList -> mainMenuItemsNavigator.openEmployeeAppraisal()
            is Link.EmployeeAppraisalReport ->
                navigator.openEmployeeAppraisalReport(link.employeeId, link.sessionId)
            is Link.EmployeeAppraisalReview -> navigator.openEmployeeAppraisalReview(link.reviewId)
            is Link.KnowledgeBaseContent -> knowledgeBaseLinkHandler.handle(
                contentId = link.id,
                isSpace = link is Link.KnowledgeBaseContent.Space,
                withBackUp = withBackUp,
                onInternetConnectionError = onError,
                onServerError = onError,
            )
            Link.KnowledgeBase -> navigator.openKnowledgeBase()
            is Link.NewEmployee -> navigator.openNewEmployees(link.id.ifEmpty { null })
            Link.News -> mainMenuItemsNavigator.openNews()
            is Link.NewsLink -> navigator.openNewsView(link.newsId, null, null)
            Link.PulseSurvey -> navigator.openPulseSurvey()
            else -> Unit
        }
    }
}
