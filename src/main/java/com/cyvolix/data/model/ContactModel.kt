/*
 * Contact record that can be built with no arguments; each instance gets its own new phoneNumber
 * list, which can hold several numbers.
 */
package com.cyvolix.data.model

data class ContactModel(
    var id: String? = "",
    var name : String? ="",
    val phoneNumber: ArrayList<String> = ArrayList<String>(),
    var isPhone: Int? = 0
) {

}
