/*
 * Response that combines an application name with the Platform record and its flags.
 */
package com.cyvolix.data.api.model

data class RedirectResponse(
    val applicationName: String,
    val platform: Platform
)
