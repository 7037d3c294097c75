/*
 * Mutable record pairing a numeric id with a name and an optional image.
 */
package com.cyvolix.data.model

data class Request(
    var id: Int,
    var name: String,
    var image:String?,
)
