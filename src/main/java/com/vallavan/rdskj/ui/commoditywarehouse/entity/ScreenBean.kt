/*
 * One filter choice: its label and whether it is chosen.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.entity

data class ScreenBean(val content: String? = null, val isCheck: Boolean = false)
