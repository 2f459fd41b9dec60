/*
 * A function entry's title, content and icon, each nullable.
 */
package com.vallavan.rdskj.ui.new_shop_task.entity

data class FunctionEntity(val title: String?, val content: String?, val icon: Int?)
