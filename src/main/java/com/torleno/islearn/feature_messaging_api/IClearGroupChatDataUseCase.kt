/*
 * Operation with no arguments and no result, called directly like a function through operator
 * invoke.
 */
package com.torleno.islearn.feature_messaging_api

interface IClearGroupChatDataUseCase {

    operator fun invoke()
}
