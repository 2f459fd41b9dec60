package com.vallavan.rdskj.ui.missionPlatform.entity

/**
 * 部门审核, commitTime in milliseconds
 */
data class TaskFlow(
    val stationName: String? = null,
    val commitTime: Long? = null,
    val explain: String? = null,
    val state: String? = null
)
