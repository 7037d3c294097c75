/*
 * One phone contact with a status; userId, userName and avatar default to null.
 */
package com.cyvolix.data.api.model

data class ContactModel(
    val phoneNumber: String,
    val status: String,
    val userId: Int? = null,
    val userName: String? = null,
    val avatar: String? = null
)
