/*
 * Wraps a page of Data records with links, meta, an untyped message and a success flag.
 */
package com.cyvolix.data.api.model

data class FriendRequestsResponseModel(
    val data: List<Data>,
    val links: Links,
    val message: Any,
    val meta: Meta,
    val success: Boolean
)
