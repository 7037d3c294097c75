/*
 * Immutable, Serializable message record; every field has a default, so the JVM class also gets a
 * no-argument constructor.
 */
package com.cyvolix.data.model

import java.io.Serializable

data class MessageFirebase (
    val description: String = "",
    val date: String = "",
    val home: Boolean = false,
    val channelId: String = "",
    val userName: String = "",
    val userImage: String = "",
    val userId: String = ""
) : Serializable
