/*
 * Holds one feedback record as strings; every field defaults to empty, so a no-argument
 * constructor exists.
 */
package com.app.lib_common.model

data class FBUserFeedbacks(
    val app_version: String = "",
    val date_time: String = "",
    val device_id: String = "",
    val feedback_msg: String = "",
    val uID: String = "",
    val user_email: String = "",
    val updated_date_time: String = ""
)
