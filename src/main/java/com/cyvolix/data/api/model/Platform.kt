/*
 * Describes a named platform with active, OTP, Telegram and WhatsApp boolean flags.
 */
package com.cyvolix.data.api.model

data class Platform(
    val is_active: Boolean,
    val is_otp: Boolean,
    val is_telegram: Boolean,
    val is_whatsapp: Boolean,
    val name: String
)
