/*
 * Holds a message and an isHome flag; the init block overwrites the field's default of true with
 * the constructor argument.
 */
package com.cyvolix.data.model

class Chat(var message: String, isHome: Boolean) {
    var isHome = true

    init {
        this.isHome = isHome
    }
}
