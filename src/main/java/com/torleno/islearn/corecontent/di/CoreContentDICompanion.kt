/*
 * A process-wide holder with two kinds of member. Lazy members are built once, on first read, and
 * then shared. Getters build a new object on every read from the dependencies passed to init. The
 * lazy members need no dependencies and work before init, while any getter read before init throws
 * because dependencies is lateinit. clearContentUseCase and syncContentUseCase are given the same
 * contentRepository that screens read, so a clear or a sync reaches every holder.
 */
package com.torleno.islearn.corecontent.di

import com.torleno.islearn.corecontent.domain.ClearContentUseCase
import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.UnenrollCatalogContentUseCase
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.repository.enrollmentProperties.LocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corecontent.repository.homework.HomeworkGateway
import com.torleno.islearn.corecontent.repository.homework.LocalAssignmentStorage
import com.torleno.islearn.corecontent.repository.learningPath.LearningPathRepository

/**
 * The content parts the app's features share for the process: one content repository, so an item
 * a sync or a download changes is seen by every content screen, and one learning path repository
 * the path screens fill. Neither opens the user's database, so the start may hand them on at once.
 * The parts built on the app's store, files, network and user are made from [init]'s dependencies
 * when asked for: they keep no state of their own (it is in the store and the files), and so
 * each read sees the app component and the signed-in user of the moment.
 */
object CoreContentDICompanion {

    /**
     * Reading this before init throws UninitializedPropertyAccessException; calling init again
     * replaces it for later reads.
     */
    private lateinit var dependencies: ICoreContentDependencies

    fun init(dependencies: ICoreContentDependencies) {
        this.dependencies = dependencies
    }

    /**
     * lazy's default locking builds a single instance even when two threads read it for the first
     * time together.
     */
    val contentRepository: ContentRepository by lazy { ContentRepository() }

    val learningPathRepository: LearningPathRepository by lazy { LearningPathRepository() }

    val catalogRepository: CatalogRepository by lazy { CatalogRepository(CatalogGateway()) }

    val localEnrollmentPropertiesStorage: LocalEnrollmentPropertiesStorage by lazy { LocalEnrollmentPropertiesStorage() }

    val unenrollCatalogContentUseCase: UnenrollCatalogContentUseCase by lazy { UnenrollCatalogContentUseCase() }

    val clearContentUseCase: ClearContentUseCase by lazy { ClearContentUseCase(contentRepository, learningPathRepository) }

    /** Assignment attachments and attempt drafts, kept in the app's store. */
    val localHomeworkStorage: LocalAssignmentStorage
        get() = LocalAssignmentStorage(dependencies.boxStore)

    /**
     * A new object is built on each read, so two reads never return the same instance.
     */
    val contentFilesStorage: LocalFileStorage
        get() = LocalFileStorage(dependencies.contentFilesProvider)

    /**
     * Unlike the getters around it, this returns the app component's own object rather than a new
     * one, so writes land there.
     */
    val contentSettings: IContentSettings
        get() = dependencies.contentSettings

    val homeworkGateway: HomeworkGateway
        get() = HomeworkGateway(dependencies.networkStateProvider)

    /**
     * Each read builds a new use case and a new gateway, but all of them write into the one shared
     * contentRepository.
     */
    val syncContentUseCase: SyncContentUseCase
        get() = SyncContentUseCase(
            dependencies.userProvider,
            ContentGateway(dependencies.networkStateProvider),
            contentRepository,
            dependencies.coroutineContextProvider,
        )

    val isSelfUnenrollEnabledUseCase: IsSelfUnenrollEnabledUseCase
        get() = IsSelfUnenrollEnabledUseCase(dependencies.selfUnenrollFromCourseSettings)
}
