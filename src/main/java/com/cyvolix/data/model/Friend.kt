/*
 * Friend entry with a required id and name and an image that may be null.
 */
package com.cyvolix.data.model

data class Friend(
    var id: Int,
    var name:String,
    var image: String?
)
