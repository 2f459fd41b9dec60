package com.vallavan.rdskj.ui.new_shop_task.entity

/**
 * 夜间闭店检查项, isCheck 1 left, 2 none, other right
 */
data class NightCloseTopEntity(val text: String?, var isCheck: Int = 2)
