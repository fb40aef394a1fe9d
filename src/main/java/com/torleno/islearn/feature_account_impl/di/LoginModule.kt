/*
 * Supplies the sign-in graph's own objects: unscoped state holders, a shared code counter and the
 * previous accounts store. Most methods build a fresh object on every request; the counter and the
 * data store are the exceptions.
 */
package com.torleno.islearn.feature_account_impl.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_account_impl.domain.login.RefreshCodeAttemptsCountHolder
import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitState
import com.torleno.islearn.feature_account_impl.presentation.login.LoginState
import com.torleno.islearn.feature_account_impl.repository.FirebaseUrlDescriptionExperiment
import dagger.Module
import dagger.Provides
import java.io.File

@Module
class LoginModule {

    /**
     * Unscoped, so each injection gets its own LoginState; the same goes for UrlInitState below.
     */
    @Provides
    fun loginState(): LoginState = LoginState()

    @Provides
    fun urlInitState(): UrlInitState = UrlInitState()

    @Provides
    fun firebaseUrlDescriptionExperiment(): FirebaseUrlDescriptionExperiment = FirebaseUrlDescriptionExperiment()

    @Provides
    fun currentDateProvider(): SimpleCurrentDateProvider = SimpleCurrentDateProvider()

    /** One counter per module, so a re-asked code is counted across the screens of one sign-in. */
    @Provides
    fun refreshCodeAttemptsCountHolder(): RefreshCodeAttemptsCountHolder = attemptsCountHolder

    /**
     * Built over the resources of the Context from ILoginDependencies.
     */
    @Provides
    fun provideErrorStrings(context: Context): ErrorStrings = ErrorStrings(context.resources)

    /**
     * The previous accounts are kept in the app's files. One store serves the whole process: the
     * factory asks again on every get(), and two stores over one file refuse to work.
     */
    @Provides
    fun providesDataStore(context: Context): DataStore<Preferences> =
        synchronized(LoginModule) {
            // Example: the first call creates the store and saves it; later calls find it set and
            // return the same object.
            authDataStore ?: PreferenceDataStoreFactory.create {
                File(context.applicationContext.filesDir, "datastore/$AUTH_DATA_STORE_NAME.preferences_pb")
            }.also { authDataStore = it }
        }

    private val attemptsCountHolder = RefreshCodeAttemptsCountHolder()

    private companion object {
        const val AUTH_DATA_STORE_NAME = "previous_auth_data"

        // Kept in the companion, so it outlives a module or component built again by a later init.
        var authDataStore: DataStore<Preferences>? = null
    }
}
