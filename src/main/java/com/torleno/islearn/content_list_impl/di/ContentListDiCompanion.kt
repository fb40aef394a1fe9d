/*
 * Holds the content list's dependencies for the whole process; the app must call init before any
 * screen reads them.
 */
package com.torleno.islearn.content_list_impl.di

/** Holds the content list's dependencies for the process once the app has set them. */
object ContentListDiCompanion {

    /**
     * Reading this before init throws UninitializedPropertyAccessException; a second init replaces
     * the value.
     */
    lateinit var dependencies: IContentListDependencies
        private set

    fun init(dependencies: IContentListDependencies) {
        this.dependencies = dependencies
    }
}
