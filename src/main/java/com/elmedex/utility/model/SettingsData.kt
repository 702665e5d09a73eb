/*
 * Holds settings values in nullable fields, so any value may be missing and every reader must
 * handle null.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class SettingsData(
    val _id: String?,
    val bonus: Int?,
    val globel_batting: String?,
    val min_deposite: Int?,
    val max_deposite: Int?,
    val min_withdrawal: Int?,
    val max_withdrawal: Int?,
    val min_bidamount: Int?,
    val max_bidamount: Int?,
    val withdraw_time: String?,
    val withdraw_opentime: String?,
    val withdraw_closetime: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val __v: Int?,
    val withdraw_text: String?,
    val fund_text: String?,
    val term_condition: String?
)
