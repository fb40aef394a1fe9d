/*
 * Folds each FolderResult into a new FolderState by copying the current state with only the
 * affected fields changed, so no state is mutated in place. Results that touch the item list go
 * through ItemsMapper, which builds the list from the state's appearance and, for new content, its
 * sort type. SetPlaceholders instead swaps in a fixed skeleton list chosen by the current
 * appearance.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import javax.inject.Inject

internal class BaseFolderReducer @Inject constructor(
    private val itemsMapper: ItemsMapper,
) :
    IReducer<FolderResult, FolderState> {
    /**
     * As an extension on FolderState, unqualified names such as items, appearance and sortType
     * read the state being reduced.
     */
    override fun FolderState.reduce(result: FolderResult): FolderState {
        // The when is used as a value with no else branch, so every FolderResult subtype needs a
        // branch here. SetAppearance remaps the existing items with the new appearance only, while
        // UpdateFolderContent maps raw content with both appearance and sortType. SetSortType only
        // stores the value and leaves items in their current order.
        return when (result) {
            FolderResult.SetPlaceholders -> setPlaceholders()
            is FolderResult.SetAppearance -> copy(
                appearance = result.appearance,
                items = itemsMapper.map(items, result.appearance)
            )

            is FolderResult.SetInitialFolderId -> copy(initialFolderId = result.id)
            is FolderResult.SetScreen -> copy(screen = result.screen)
            is FolderResult.SetToolbarState -> copy(toolbarState = result.state)
            is FolderResult.UpdateFolderContent -> copy(
                items = itemsMapper.map(
                    result.content,
                    appearance,
                    sortType
                )
            )

            is FolderResult.SetRefreshing -> copy(isRefreshing = result.isRefreshing)
            is FolderResult.SetSortType -> copy(sortType = result.sortType)
            is FolderResult.SetShareLink -> copy(shareLink = result.link)
            is FolderResult.SetFolderType -> copy(folderType = result.folderType)
        }
    }

    /**
     * With appearance CARD, items become five folder card placeholders, a CARD empty-space divider
     * and four material card placeholders; LIST gives the same shape with list placeholders.
     */
    private fun FolderState.setPlaceholders(): FolderState {
        return copy(
            items = when (appearance) {
                Appearance.CARD -> CARD_PLACEHOLDERS
                Appearance.LIST -> LIST_PLACEHOLDERS
            },
        )
    }

    companion object {
        /**
         * A getter rather than a stored value, so each access builds a new ten-item list.
         */
        private val CARD_PLACEHOLDERS: List<KbItem>
            get() = listOf(
                KbItem.Folder.CardPlaceholder,
                KbItem.Folder.CardPlaceholder,
                KbItem.Folder.CardPlaceholder,
                KbItem.Folder.CardPlaceholder,
                KbItem.Folder.CardPlaceholder,
                KbItem.Divider.EmptySpace(Appearance.CARD),
                KbItem.Material.CardPlaceholder,
                KbItem.Material.CardPlaceholder,
                KbItem.Material.CardPlaceholder,
                KbItem.Material.CardPlaceholder,
            )
        private val LIST_PLACEHOLDERS: List<KbItem>
            get() = listOf(
                KbItem.Folder.ListPlaceholder,
                KbItem.Folder.ListPlaceholder,
                KbItem.Folder.ListPlaceholder,
                KbItem.Folder.ListPlaceholder,
                KbItem.Folder.ListPlaceholder,
                KbItem.Divider.EmptySpace(Appearance.LIST),
                KbItem.Material.ListPlaceholder,
                KbItem.Material.ListPlaceholder,
                KbItem.Material.ListPlaceholder,
                KbItem.Material.ListPlaceholder,
            )
    }
}
