/*
 * One contact to upload; data-class equality drives de-duplication inside ContactPhoneList.
 */
package com.cyvolix.data.api.model

data class ContactRequestModel(
    val phoneNumber: String,
    val fullName: String?
)
