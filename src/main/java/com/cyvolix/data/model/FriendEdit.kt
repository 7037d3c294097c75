/*
 * Carries an entry under edit: id stays fixed, name and image can change.
 */
package com.cyvolix.data.model

data class FriendEdit(
    val id: Int,
    var name: String,
    var image: String?,
)
