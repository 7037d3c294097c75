/*
 * One friend-request record: an id, a status and two users, either of which may be null.
 */
package com.cyvolix.data.api.model

data class Data(
    val id: Int,
    val requesterUser: RequesterUser?,
    val requestedUser: RequesterUser?,
    val status: String
)
