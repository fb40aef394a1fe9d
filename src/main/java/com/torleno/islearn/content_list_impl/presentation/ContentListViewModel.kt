/*
 * Loads the catalog for the list screen and holds it as a single ContentListState that the
 * fragment observes. Building the ViewModel starts the first read, and refresh repeats it on the
 * IO context. Taps on rows go to the navigator without changing state. A failed read keeps the
 * rows already shown and only sets failed, so a list that loaded once stays on screen after a
 * later error.
 */
package com.torleno.islearn.content_list_impl.presentation

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.content_list_impl.navigation.IContentListNavigator
import com.torleno.islearn.corecontent.domain.catalog.CatalogCategory
import com.torleno.islearn.corecontent.domain.catalog.CatalogItem
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the catalog list shows; [failed] when the server could not be read. */
data class ContentListState(
    val categories: List<CatalogCategory> = emptyList(),
    val items: List<CatalogItem> = emptyList(),
    val isLoading: Boolean = true,
    val failed: Boolean = false,
)

/**
 * The catalog at its top (its categories, then the items filed in none) or inside the category
 * [categoryId] (its items), read afresh each time the list is opened or refreshed; the app's
 * catalog keeps the items read, for the info page a tap opens.
 */
class ContentListViewModel(
    private val categoryId: Long?,
    private val repository: ICatalogRepository,
    private val userProvider: IUserProvider,
    private val navigator: IContentListNavigator,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SingleStateViewModel<ContentListState, Nothing>(ContentListState()) {

    /**
     * Runs once per ViewModel. The fragment's ViewModelProvider keeps this instance across
     * configuration changes, so a rotation does not read the catalog again.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Set before the coroutine starts, so the spinner shows at once even while the previous
        // lists are still in state.
        modifyState { copy(isLoading = true) }
        viewModelScope.launch {
            // The user lookup and both catalog calls run off the main thread. runCatching turns
            // anything they throw into a failed Result instead of ending the coroutine.
            val read = withContext(coroutineContextProvider.io) {
                runCatching {
                    val user = userProvider.user
                    // Categories are requested only at the top of the catalog. Inside a category
                    // the list is empty, so only that category's items are shown.
                    val categories = if (categoryId == null) repository.getCategories(user) else emptyList()
                    // A null categoryId asks for the top-level items; a set id asks for that
                    // category's items.
                    categories to repository.getItems(user, categoryId)
                }
            }
            // Example: when the first read fails, both current lists are empty, so the page shows
            // the server error. When a later refresh fails after a success, the earlier rows stay.
            val (categories, items) = read.getOrNull() ?: (currentState.categories to currentState.items)
            // isLoading is cleared on both paths, so the spinner always stops once the read
            // returns.
            modifyState { copy(categories = categories, items = items, isLoading = false, failed = read.isFailure) }
        }
    }

    /**
     * Opens the tapped category's own list; this ViewModel's state is unchanged.
     */
    fun onCategoryClick(category: CatalogCategory) = navigator.openCatalog(category.id)

    /**
     * Only the item's type and id reach the navigator.
     */
    fun onItemClick(item: CatalogItem) = navigator.openContentInfo(item.type, item.id)
}
