/*
 * Carries a code with integration and reference to resolve an integration.
 */
package com.cyvolix.data.api.model

data class ResolveIntegrationRequest(
    val code: String,
    val integration: String,
    val reference: String
)
