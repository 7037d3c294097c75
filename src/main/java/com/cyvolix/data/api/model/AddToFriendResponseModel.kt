/*
 * Response to either add-friend call; result and errors stay untyped, and error_code is nullable.
 */
package com.cyvolix.data.api.model

data class AddToFriendResponseModel(
    val message: String,
    val result: Any?,
    val success: Boolean,
    val errors: Any?,
    val error_code: Int?
)
