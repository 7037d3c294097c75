/*
 * Addresses a value by section and key, with both value and id nullable.
 */
package com.cyvolix.data.api.model

data class DataModel(
    val section: String,
    val key: String,
    val id: Int? = null,     // İsteğe bağlı
    val value: String? = null
)
