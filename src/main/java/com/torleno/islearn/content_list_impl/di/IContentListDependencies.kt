/*
 * Lists the objects the content list takes from its host; the fragment reads them through
 * ContentListDiCompanion when it builds its ViewModel and its meetings child.
 */
package com.torleno.islearn.content_list_impl.di

import com.torleno.islearn.content_list_impl.navigation.IContentListNavigator
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_events_api.ICatalogEventListFragmentProvider

/**
 * What the content list feature takes from the host app; the app component implements it. The
 * catalog's meetings are the events feature's list, which the app hands on.
 */
interface IContentListDependencies {
    /**
     * Its user is read on the IO context at every refresh and passed to each catalog call.
     */
    val userProvider: IUserProvider

    /**
     * Its io context runs the catalog reads off the main thread.
     */
    val coroutineContextProvider: CoroutineContextProvider

    /**
     * Used only when the list opens on the MEETINGS filter, and only on a fresh start, not after a
     * recreation.
     */
    val catalogEventListFragmentProvider: ICatalogEventListFragmentProvider

    /**
     * Receives every tap on a category or item row.
     */
    val contentListNavigator: IContentListNavigator

    /** The app's one catalog, so an item's info page finds the entry the list read. */
    val catalogRepository: ICatalogRepository
}
