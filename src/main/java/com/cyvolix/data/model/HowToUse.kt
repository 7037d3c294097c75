/*
 * Pairs a title with its description text; neither value may be null.
 */
package com.cyvolix.data.model

data class HowToUse(
    var title: String,
    var description: String
)
