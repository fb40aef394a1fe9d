/*
 * The component calls this with the host's context and date provider each time it builds a reviews
 * view model.
 */
package com.torleno.islearn.feature_course_reviews_impl.di

import android.content.Context
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import dagger.Module
import dagger.Provides

/** Gives the review screens the DateMapper that turns a review's time into its date label. */
@Module
class ReviewsModule {

    /**
     * Unscoped, so each call makes a new DateMapper.
     */
    @Provides
    fun provideDateMapper(context: Context, dateProvider: IThreeTenDateProvider): DateMapper =
        DateMapper(context, dateProvider)
}
