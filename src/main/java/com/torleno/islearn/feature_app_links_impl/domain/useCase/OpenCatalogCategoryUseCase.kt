/*
 * Opens the catalog at a linked category by syncing first and passing the sync result to the
 * navigator.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import javax.inject.Inject

/**
 * Opens the catalog on the category a link names. The link names it by uid, and the app knows the
 * category's number only once the catalog is synced.
 */
class OpenCatalogCategoryUseCase @Inject constructor(
    private val syncCatalog: ISyncCatalogUseCase,
    private val mainMenuItemsNavigator: IMainMenuItemsNavigator,
    private val navigator: IAppNavigator,
) {

    suspend operator fun invoke(categoryUid: String) {
        // openCatalog runs only after the sync returns. If the sync throws, nothing opens and the
        // error leaves this call.
        navigator.openCatalog(syncCatalog(categoryUid))
    }
}
