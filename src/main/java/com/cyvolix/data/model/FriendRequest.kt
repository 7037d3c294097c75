/*
 * Holds one request's id and name, with the image allowed to be null.
 */
package com.cyvolix.data.model

data class FriendRequest(
    var id: Int,
    var name : String,
    var image : String?
)
