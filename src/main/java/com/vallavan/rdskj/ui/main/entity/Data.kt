package com.vallavan.rdskj.ui.main.entity

/**
 * 任务/通知, taskType 0 通知 1 待办
 */
data class Data(
    val officeName: String? = null,
    val title: String? = null,
    val beginTime: String? = null,
    val taskType: Int? = null,
    val state: Int? = null,
    val feedbackType: String? = null,
    val dismissReason: String? = null,
    val priority: Int? = null
)
