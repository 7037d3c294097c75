/*
 * Groups the first, last, next and prev page links; next and prev are typed Any rather than
 * String.
 */
package com.cyvolix.data.api.model

data class Links(
    val first: String,
    val last: String,
    val next: Any,
    val prev: Any
)
