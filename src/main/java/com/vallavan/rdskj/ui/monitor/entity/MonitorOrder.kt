package com.vallavan.rdskj.ui.monitor.entity

/**
 * 监察罚单
 */
data class MonitorOrder(
    val stationName: String? = null,
    val forfeit: String? = null,
    val deductMarks: String? = null,
    val examinationDate: String? = null,
    val state: String? = null
)
