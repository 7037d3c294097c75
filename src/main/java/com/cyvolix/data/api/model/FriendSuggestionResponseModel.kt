/*
 * Holds a list of suggestion entries plus the next page number, which is typed as a string.
 */
package com.cyvolix.data.api.model

data class FriendSuggestionResponseModel(
    val data: List<DataSuggestion>,
    val message: Any,
    val nextPageNumber: String,
    val success: Boolean
)
