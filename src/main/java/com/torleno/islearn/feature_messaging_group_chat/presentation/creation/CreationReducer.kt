/*
 * Folds each CreationResult into a copied CreationState, checking name and description length
 * against limits from the user's messaging settings.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import javax.inject.Inject

class CreationReducer @Inject constructor(
    private val errorStringMapper: MaxSizeErrorStringMapper,
    private val userProvider: IUserProvider
) : IReducer<CreationResult, CreationState> {

    /**
     * Read through a getter on every reduce, so a changed setting applies to the next SetName or
     * SetDescription.
     */
    private val mMaxNameSize: Int
        get() = userProvider.features.messagingSettings.groupChatNameMaxLength

    private val mMaxDescriptionSize: Int
        get() = userProvider.features.messagingSettings.groupChatDescriptionMaxLength

    override fun CreationState.reduce(result: CreationResult): CreationState {
        return when (result) {
            is CreationResult.SetDescription -> {
                copy(
                    info = info.copy(
                        description = result.description,
                        descriptionError = if (result.description.length > mMaxDescriptionSize) {
                            errorStringMapper.mapForDescription(mMaxDescriptionSize)
                        } else {
                            null
                        }
                    )
                )
            }

            is CreationResult.SetName -> {
                copy(
                    info = info.copy(
                        name = result.name,
                        nameError = if (result.name.length > mMaxNameSize) {
                            errorStringMapper.mapForName(mMaxNameSize)
                        } else {
                            null
                        }
                    )
                )
            }

            is CreationResult.SetLoading -> {
                copy(isLoading = result.isLoading)
            }

            is CreationResult.SetMembers -> {
                // membersCount always matches the size of the new list; for example, three
                // employees give 3.
                copy(
                    info = info.copy(membersCount = result.items.size),
                    employees = result.items
                )
            }
        }
    }
}
