package com.vallavan.rdskj.ui.administrator.entity

/**
 * 门店罚单
 */
data class AdministratorsOrder(
    val stationName: String? = null,
    val forfeit: String? = null,
    val deductMarks: String? = null,
    val createTime: String? = null,
    val state: String? = null
)
