package com.vallavan.rdskj.ui.new_admin_task.entity

/**
 * 附件, suffix without the dot
 */
data class File(val fileName: String? = null, val suffix: String? = null)
