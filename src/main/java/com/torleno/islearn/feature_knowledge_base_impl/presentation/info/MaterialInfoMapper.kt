/*
 * Builds the info screen's view state from a KbContent.Material and the user provider's feature
 * flags. The kind label comes from MaterialTypeStringMapper, the size text from
 * FileSizeStringFormatter and the date from the platform DateFormat, and all three are joined into
 * one subtitle.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.info

import android.content.Context
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The material's details as its screen shows them: its kind with the size of a document and the
 * date it changed. Only documents can be saved on the device; bookmarks and comments follow the
 * account's knowledge base version.
 */
internal class MaterialInfoMapper @Inject constructor(
    private val context: Context,
    private val fileSizeStringFormatter: FileSizeStringFormatter,
    private val materialTypeStringMapper: MaterialTypeStringMapper,
    private val userProvider: IUserProvider,
) {
    fun map(material: KbContent.Material): MaterialInfoViewState {
        val kind = materialTypeStringMapper.map(material.type)
        // Formats at MEDIUM length in the first locale of the context's resource configuration, so
        // the date matches the locale the resources use; updatedAt goes through epoch millis
        // because DateFormat takes a java.util.Date.
        val updated = DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0])
            .format(Date(material.updatedAt.toInstant().toEpochMilli()))
        // Only documents show a size, which gives subtitles shaped like "<kind>, <size> · <date>";
        // every other kind gets "<kind> · <date>".
        val subtitle = if (material.type is MaterialType.Document) {
            "$kind, ${fileSizeStringFormatter.format(material.size)} · $updated"
        } else {
            "$kind · $updated"
        }
        // Flags are read on every map call, so a changed flag shows the next time the material is
        // mapped.
        val features = userProvider.features
        return MaterialInfoViewState(
            title = material.name,
            subtitle = subtitle,
            description = material.description,
            downloadingState = material.downloadingState,
            canDownload = material.type is MaterialType.Document,
            isBookmarked = material.bookmarkState is BookmarkState.Marked,
            isBookmarksEnabled = features.isKnowledgeBaseBookmarksEnabled,
            isCommentsEnabled = features.isKnowledgeBaseCommentsEnabled,
            shareLink = material.shareLink,
        )
    }
}
