/*
 * Single setting: key and string value grouped under a section.
 */
package com.cyvolix.data.api.model

data class Setting(
    val id: Int,
    val key: String,
    val section: String,
    val value: String
)
