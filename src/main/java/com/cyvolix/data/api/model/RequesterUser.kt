/*
 * Requesting user's name and avatar; id is nullable, unlike the strings.
 */
package com.cyvolix.data.api.model

data class RequesterUser(
    val avatar: String,
    val id: Int?,
    val name: String
)
