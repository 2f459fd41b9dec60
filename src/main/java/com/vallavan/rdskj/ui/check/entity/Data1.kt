package com.vallavan.rdskj.ui.check.entity

/**
 * 待盘点任务
 */
data class Data1(
    val taskState: String? = null,
    val seq: Int? = null,
    val state: String? = null,
    val userBatchState: String? = null,
    val isMajor: Int? = null,
    val beginDate: String? = null,
    val taskNum: String? = null,
    val waitingNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    var keepCheckShow: Boolean = false
)
