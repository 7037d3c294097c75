/*
 * Settings reply; message and data default to null when absent.
 */
package com.cyvolix.data.api.model

data class SettingsResponseModel(
    val success: Boolean,
    val message: String? = null,
    val data: List<DataModel>? = null
)
