/*
 * Pairs a title with its description, both required and mutable.
 */
package com.cyvolix.data.model

data class Faq(var title: String,
               var description: String)
