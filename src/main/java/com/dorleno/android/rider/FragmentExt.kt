/*
 * Adds a Fragment helper that shows a Material alert with the given title and message and an OK
 * button that dismisses it.
 */
package com.dorleno.android.rider

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.showError(title: String, message: String) {
    MaterialAlertDialogBuilder(requireContext())
        .apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(android.R.string.ok) { di: DialogInterface, _ -> di.dismiss() }
            show()
        }
}
