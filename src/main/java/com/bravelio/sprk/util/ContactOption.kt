package com.bravelio.sprk.util

import android.content.Context
import com.bravelio.sprk.R

/**
 * Who a contact email goes to. The settings contact list shows these in declaration order, and a
 * tapped row's position picks the entry from values().
 */
enum class ContactOption(val emailAddress: String, private val subjectResId: Int) {
    TECH_SUPPORT("support@vendor.example", R.string.contact_bravelio);

    fun getSubject(context: Context): String = context.getString(subjectResId)
}
