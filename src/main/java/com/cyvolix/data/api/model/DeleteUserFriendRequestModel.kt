/*
 * Carries a single requester user id as a request body.
 */
package com.cyvolix.data.api.model

data class DeleteUserFriendRequestModel(
    val requesterUserId: Int
)
