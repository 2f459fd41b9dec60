package com.vallavan.rdskj.ui.missionPlatform.entity

/**
 * 任务, state 0 已驳回 1 待处理 2 待审核 3 已审核 4 已过期
 */
data class TaskDetails(
    val stationName: String? = null,
    val taskStartTime: String? = null,
    val title: String? = null,
    val reasonsRejection: String? = null,
    val state: String? = null
)
