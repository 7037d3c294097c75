/*
 * Paging metadata: current and last page, item range from and to, page size, total count, and Link
 * entries.
 */
package com.cyvolix.data.api.model

data class Meta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val links: List<Link>,
    val path: String,
    val per_page: Int,
    val to: Int,
    val total: Int
)
