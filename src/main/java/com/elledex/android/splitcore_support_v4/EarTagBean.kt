/*
 * Serializable record of an ear tag, its operate time and custom field.
 */
package com.elledex.android.splitcore_support_v4

import java.io.Serializable

data class EarTagBean(
        var eartag: String,
        var operate_time: String,
        var custom_field: String
) : Serializable
