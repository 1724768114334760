/*
 * Mutable username and password pair that ServiceManager sends as intent extras.
 */
package com.elledex.android.splitcore_support_v4

data class SmartUser(
        var username: String,
        var password: String
)
