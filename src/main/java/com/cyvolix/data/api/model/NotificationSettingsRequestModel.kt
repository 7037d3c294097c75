/*
 * Request payload that pairs a numeric setting id with its new value as a string.
 */
package com.cyvolix.data.api.model

data class NotificationSettingsRequestModel(
    val settingId: Int,
    val value: String
)
