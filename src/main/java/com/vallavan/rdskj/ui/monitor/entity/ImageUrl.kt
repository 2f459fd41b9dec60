package com.vallavan.rdskj.ui.monitor.entity

/**
 * type 1: url is a loadable url; any other type: url is a drawable resource id (Int)
 */
data class ImageUrl(val type: Int, val url: Any?)
