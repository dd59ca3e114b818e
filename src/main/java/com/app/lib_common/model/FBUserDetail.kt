/*
 * Holds one user profile; all fields are immutable and default to empty strings.
 */
package com.app.lib_common.model

data class FBUserDetail(
    val uid : String = "",
    val social_user_id: String = "",
    val full_name: String = "",
    val email: String = "",
    val profile_pic: String = ""
)
