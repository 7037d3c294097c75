/*
 * Gathers one friend's display data; only id, name and image must be passed, and every other field
 * has a default, so callers can fill it in later.
 */
package com.cyvolix.data.model

import android.graphics.Bitmap
import com.cyvolix.data.api.model.Location

data class MainFriend(
    val id: Int,
    var name: String,
    var image: String?,
    var city: String = "",
    var distance: String = "",
    var subCity: String = "",
    var location: Location? = null,
    var phoneNumber: String? = "",
    var isActive: Boolean = false,
    var bitmap: Bitmap? = null
)
