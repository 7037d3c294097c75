/*
 * Pairs a platform name with a deep link string and a store URL string.
 */
package com.cyvolix.data.api.model

data class PlatformRedirect(
    val deepLink: String,
    val name: String,
    val storeUrl: String
)
