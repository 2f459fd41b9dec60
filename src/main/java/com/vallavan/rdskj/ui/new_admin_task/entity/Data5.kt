package com.vallavan.rdskj.ui.new_admin_task.entity

/**
 * 门店
 */
data class Data5(val officeName: String? = null)
