/*
 * Mirrors RequestedModel with requester-prefixed fields, defaulting to empty strings and id -1.
 */
package com.cyvolix.data.model

data class RequesterModel(
    var requester_phone_number:String = "",
    var requester_image_url:String = "",
    var requester_name : String = "",
    var requester_id:Int = -1,
)
