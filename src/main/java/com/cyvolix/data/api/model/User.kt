/*
 * Serializable user record in which only id must be given; the phone number, location, active
 * flag, city and subCity can change after creation.
 */
package com.cyvolix.data.api.model

import java.io.Serializable

data class User(
    val  avatar: String? = null,
    val id: Int,
    val name: String? = null,
    var phoneNumber: String?,
    var location: Location?,
    var isActive: Boolean?,
    var city: String?,
    var subCity: String?
): Serializable {


}
