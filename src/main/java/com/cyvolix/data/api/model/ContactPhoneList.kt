/*
 * Body for contacts create-all; the Set drops entries equal in both phoneNumber and fullName.
 */
package com.cyvolix.data.api.model

data class ContactPhoneList(
    val phoneNumbers: Set<ContactRequestModel>
)
