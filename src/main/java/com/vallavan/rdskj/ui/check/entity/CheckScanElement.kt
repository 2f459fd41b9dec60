package com.vallavan.rdskj.ui.check.entity

/**
 * 盘点扫描记录
 */
data class CheckScanElement(
    val commodity_name: String? = null,
    val commodity_spec: String? = null,
    val user_name: String? = null,
    val create_date: String? = null,
    val total_number: Int? = null
)
