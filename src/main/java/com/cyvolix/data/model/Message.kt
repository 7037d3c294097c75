/*
 * Mutable chat-entry record; only image may be null, and every field can be reassigned.
 */
package com.cyvolix.data.model

data class Message(
    var name: String,
    var image:String?,
    var lastMessage:String,
    var isNewMessage:Boolean,
    var isBtnDelete:Boolean,
    var channelId:String,
    var userId:String
)
