/*
 * Mutable coordinate pair stored as nullable strings, so either value may be absent or reassigned
 * later.
 */
package com.cyvolix.data.api.model

data class Location(
    var latitude: String?,
    var longitude: String?
)
