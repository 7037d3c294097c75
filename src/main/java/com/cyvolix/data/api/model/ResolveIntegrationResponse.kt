/*
 * Resolved integration record: phone number, verification flag and both timestamps kept as
 * strings.
 */
package com.cyvolix.data.api.model

data class ResolveIntegrationResponse(
    val created_at: String,
    val integration: String,
    val is_verified: Boolean,
    val phone_number: String,
    val reference: String,
    val verified_at: String
)
