/*
 * Provides the feature's image loader, date provider, Gson, sending scope and the editor's
 * starting state. None of these methods carries a scope, so every injection gets a new object: a
 * fresh Gson, a fresh CoroutineScope and a fresh default state.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di

import android.content.Context
import com.google.gson.Gson
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The feature's plain objects: what has no @Inject constructor, and the editor's first state. */
@Module
class SupervisorRequestsModule {

    /**
     * Built from the Context that the host supplies through the dependencies.
     */
    @Provides
    fun provideImageLoader(context: Context): IImageLoader = GlideImageLoaderFactory.from(context)

    /**
     * Each injection gets its own date provider.
     */
    @Provides
    fun provideDateProvider(): IThreeTenDateProvider = SimpleThreeTenCurrentDateProvider()

    @Provides
    fun provideJsonParser(): Gson = Gson()

    /**
     * The scope sending runs in: it outlives the editor, which closes as soon as sending starts,
     * so the result still reaches the user.
     */
    @Provides
    fun provideCoroutineContext(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Unscoped, so every request for it yields a new default state rather than one shared by the
     * screens.
     */
    @Provides
    fun defaultRequestsEditorStateProvider(): RequestsEditorState = RequestsEditorState.default()
}
