/*
 * Value holder for one contact entry; id, name and image may be null.
 */
package com.cyvolix.data.model

data class FriendContact(
    var id: Int?,
    var name: String?,
    var image: String?,
    var type: Int,
    var phoneNumber: String
)
