/*
 * Holds one pagination link entry; url is typed Any, so its concrete type is only known at
 * runtime.
 */
package com.cyvolix.data.api.model

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
