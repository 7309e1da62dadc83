package com.dorleno.android.rider

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** How [enableEdgeToEdgeRider] chooses dark or light status bar icons. */
enum class StatusBarMode {
    /** From the night mode: light icons at night, dark ones by day. */
    AUTO_DETECT,

    /** From the theme's `android:windowLightStatusBar`: dark icons when it is set. */
    USE_THEME_ATTRIBUTE
}

/** Draws the screen behind transparent system bars; the views pad themselves with ViewExt. */
fun AppCompatActivity.enableEdgeToEdgeRider(mode: StatusBarMode = StatusBarMode.AUTO_DETECT) {
    val statusBarStyle = when (mode) {
        StatusBarMode.AUTO_DETECT -> SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        StatusBarMode.USE_THEME_ATTRIBUTE -> {
            val attributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
            val lightStatusBar = try {
                attributes.getBoolean(0, false)
            } finally {
                attributes.recycle()
            }
            if (lightStatusBar) {
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            } else {
                SystemBarStyle.dark(Color.TRANSPARENT)
            }
        }
    }
    enableEdgeToEdge(statusBarStyle = statusBarStyle)
}

/** Shows the title and message in a dialog with an OK button that closes it. */
fun showError(activity: AppCompatActivity, title: String, message: String) {
    MaterialAlertDialogBuilder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

@JvmName("showErrorOn")
fun AppCompatActivity.showError(title: String, message: String) = showError(this, title, message)
