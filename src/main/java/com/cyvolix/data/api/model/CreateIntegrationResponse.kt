/*
 * Result of creating an integration: its reference and timestamp, plus an optional deep link.
 */
package com.cyvolix.data.api.model

data class CreateIntegrationResponse(
    val created_at: String,
    val integration: String,
    val reference: String,
    val deep_link: String? = null
)
