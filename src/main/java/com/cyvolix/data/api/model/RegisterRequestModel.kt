/*
 * Registration request body; push_token, player_id and device_type have defaults, so callers may
 * omit them.
 */
package com.cyvolix.data.api.model

data class RegisterRequestModel(
    val integration: String,
    val reference: String,
    val phone_number: String,
    val push_token: String = "",
    val player_id: String = "",
    val device_type: Int = 0,
    val language: String,
    val country: String
)
