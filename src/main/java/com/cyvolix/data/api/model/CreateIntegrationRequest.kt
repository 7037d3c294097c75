/*
 * Request body for creating an integration; phone number and reference default to null.
 */
package com.cyvolix.data.api.model

data class CreateIntegrationRequest(
    val integration: String,
    val phoneNumber: String? = null,
    val reference: String? = null
)
