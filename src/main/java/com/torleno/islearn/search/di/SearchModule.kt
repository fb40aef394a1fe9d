package com.torleno.islearn.search.di

import android.content.Context
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.corecontent.utils.OpenLearningTrackInBrowserUseCase
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.search.navigation.ISearchNavigator
import dagger.Module
import dagger.Provides

/** The search's helpers made from what the app hands it. */
@Module
class SearchModule {

    @Provides
    fun provideOpenLearningTrackInBrowserUseCase(userProvider: IUserProvider, navigator: ISearchNavigator) =
        OpenLearningTrackInBrowserUseCase(userProvider, navigator)

    @Provides
    fun provideStringPreparer(context: Context, typeNameProvider: ITypeNameProvider) =
        StringPreparer(context.resources, typeNameProvider)
}
