/*
 * Describes one integration: its platforms, active flag, and creation and update timestamps stored
 * as strings.
 */
package com.cyvolix.data.api.model

data class IntegrationResponse(
    val created_at: String,
    val description: String,
    val id: String,
    val is_active: Boolean,
    val name: String,
    val platforms: List<Platform>,
    val updated_at: String
)
