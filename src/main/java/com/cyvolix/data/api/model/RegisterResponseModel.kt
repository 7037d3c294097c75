/*
 * Registration reply: token is nullable and message accepts any type.
 */
package com.cyvolix.data.api.model

data class RegisterResponseModel(
    val message: Any,
    val success: Boolean,
    val token: String?,
    val user: User
)
