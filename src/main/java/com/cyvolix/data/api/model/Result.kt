/*
 * A page of contacts plus the next page number as a string.
 */
package com.cyvolix.data.api.model

data class Result(
    val data: List<ContactModel>,
    val nextPageNumber: String
)
