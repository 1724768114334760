/*
 * The two variants SplitCore can be set to, with AIOT_PRO as default.
 */
package com.elledex.android.splitcore_support_v4

enum class Version {
    AIOT_BETA, AIOT_PRO
}
