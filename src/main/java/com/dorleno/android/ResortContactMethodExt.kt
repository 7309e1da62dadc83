/*
 * Turns a contact method into a user-facing label by looking up its string resource through the
 * supplied Context, so the text follows the app's current locale and resources.
 */
package com.dorleno.android

import android.content.Context
import com.dorleno.common.resort.ResortContactMethod

fun ResortContactMethod.getName(context: Context) = when (this) {
    ResortContactMethod.PHONE -> context.getString(R.string.resort_contact_method_phone)
    ResortContactMethod.SMS -> context.getString(R.string.resort_contact_method_sms)
    ResortContactMethod.EMAIL -> context.getString(R.string.resort_contact_method_email)
    ResortContactMethod.WHATS_APP -> context.getString(R.string.resort_contact_method_whats_app)
    ResortContactMethod.UNKNOWN -> context.getString(R.string.resort_contact_method_unknown)
}
