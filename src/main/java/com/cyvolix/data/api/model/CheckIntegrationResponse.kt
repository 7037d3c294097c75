/*
 * Verification status for one reference, returned by both the redirect and integration check
 * calls.
 */
package com.cyvolix.data.api.model

data class CheckIntegrationResponse(
    val created_at: String,
    val integration: String,
    val is_verified: Boolean,
    val phone_number: String,
    val reference: String,
    val verified_at: String
)
