/*
 * Builds the DateMapper for the comments component from the host's ThreeTen date provider and
 * application context, with nothing kept between calls, so every new view model gets its own
 * mapper.
 */
package com.torleno.islearn.feature_comments_impl.di

import android.content.Context
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import dagger.Module
import dagger.Provides

/** Gives the comment lists the DateMapper that turns a comment's time into its "passed" label. */
@Module
class CommentsModule {

    @Provides
    fun provideDateMapper(dateProvider: IThreeTenDateProvider, context: Context): DateMapper =
        DateMapper(context, dateProvider)
}
