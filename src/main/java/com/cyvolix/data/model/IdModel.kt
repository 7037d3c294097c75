/*
 * Holds two push identifiers; both have defaults and also accept null.
 */
package com.cyvolix.data.model

data class IdModel(
    val firabsePushToken: String? = "",
    val oneSignalPlayerId: String? = ""
)
