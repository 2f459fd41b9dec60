package com.vallavan.rdskj.ui.check.entity

/**
 * 盘点历史, taskState 1 未提交 2 迟交 3 已完成
 */
data class Data4(
    val dateTime: String? = null,
    val waitingNum: String? = null,
    val checkedNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val taskState: String? = null
)
