/*
 * Mutable holder of page ids, function codes and hardware selection strings.
 */
package com.elledex.android.splitcore_support_v4

data class PageParams(
        var id: Int,
        var func: Int,
        var categoryfunc: Int,
        var hardware_selection: List<String>
)
