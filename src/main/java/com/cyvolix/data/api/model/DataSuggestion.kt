/*
 * One suggestion entry in a friend suggestion response: id and name, with an avatar that may be
 * null.
 */
package com.cyvolix.data.api.model

data class DataSuggestion(
    val avatar: String?,
    val id: Int,
    val name: String
)
