/*
 * Request body for POST user/friends that adds a friend by phone number.
 */
package com.cyvolix.data.api.model

data class AddFriendWithPhoneNumberRequestModel(
    val phoneNumber: String
)
