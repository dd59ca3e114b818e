/*
 * Holds one history record; every field has a default, which allows a no-argument constructor, and
 * only result, fbDocumentID and imageURL are mutable.
 */
package com.app.lib_common.model

data class FBHistoryDetail(
    val uid : String = "",
    val user_id: String = "",
    val type: Int = 0,
    val prompt: String = "",
    var result: String = "",
    var fbDocumentID: String = "",
    var imageURL: String = "",

    val created_date: String = "",
    val created_time: String = "",
    val timeStamp : Long = 0
)
