/*
 * Carries the requested user's id and an optional status, which defaults to null.
 */
package com.cyvolix.data.api.model

data class UpdateUserFriendRequestModel(
    val requestedUserId: Int,
    val status: String? = null
)
