/*
 * Mutable record that pairs an id and a name with an image string that may be null.
 */
package com.cyvolix.data.model

data class Blocked(
    var id: Int,
    var name: String,
    var image: String?
)
