/*
 * Holds a message and a success flag, plus a result typed as Any, so it can be any value.
 */
package com.cyvolix.data.api.model

data class UpdateUserFriendResponseModel(
    val message: String,
    val result: Any,
    val success: Boolean
)
