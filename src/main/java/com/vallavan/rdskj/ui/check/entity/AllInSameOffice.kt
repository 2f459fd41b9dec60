package com.vallavan.rdskj.ui.check.entity

/**
 * 同门店人员
 */
data class AllInSameOffice(val userName: String? = null, var isSelected: Boolean = false)
