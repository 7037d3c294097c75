/*
 * Mutable record whose defaults, empty strings and id -1, also yield a no-argument constructor.
 */
package com.cyvolix.data.model

data class RequestedModel(
    var requested_phone_number:String = "",
    var requested_image_url:String = "",
    var requested_name : String = "",
    var requested_id:Int = -1,
)
