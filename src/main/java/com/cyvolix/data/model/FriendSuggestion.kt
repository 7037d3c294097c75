/*
 * Holds one suggested entry's id and name, with an optional image.
 */
package com.cyvolix.data.model

data class FriendSuggestion(
    var id: Int,
    var name : String,
    var image : String?
)
