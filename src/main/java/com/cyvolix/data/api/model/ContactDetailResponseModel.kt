/*
 * Envelope returned by both contact detail calls, wrapping a message, a success flag and a result.
 */
package com.cyvolix.data.api.model

data class ContactDetailResponseModel(
    val message: String,
    val result: Result,
    val success: Boolean
)
