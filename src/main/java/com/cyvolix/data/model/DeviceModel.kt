/*
 * Describes a device by its screen resolution, name, version, language, country and uuid; the
 * platform defaults to "android".
 */
package com.cyvolix.data.model

data class DeviceModel(
    val device_screen_resolution: String, val device_name: String,
    val device_version: String, val device_language: String,
    val device_country: String, val device_platform: String = "android",
    val device_uuid: String
)
