/*
 * Response that wraps one Setting together with a success flag and an untyped message.
 */
package com.cyvolix.data.api.model

data class NotificationSettingsResponseModel(
    val message: Any,
    val setting: Setting,
    val success: Boolean
)
