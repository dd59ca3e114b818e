/*
 * Defines the Room row for the history table, holding one entry with its user, type, subject,
 * result, image and creation date and time.
 */
package com.app.lib_common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing id 0 on insert lets Room generate the key.
 */
@Entity(tableName = "history")
data class HistoryDetails(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val userID: String,
    val type: Int,
    val subject: String,
    var result: String,
    val imageURL: String,
    val createdDate: String,
    val createdTime: String
)
