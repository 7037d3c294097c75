/*
 * Request body holding only the name to save.
 */
package com.cyvolix.data.api.model

data class SaveNameRequestModel(
    val name: String
)
