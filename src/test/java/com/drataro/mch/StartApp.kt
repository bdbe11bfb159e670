/*
 * Walks the first-use path with Robolectric: the splash screen, its welcome button and password
 * dialog, then the main screen built from the intent that the splash started. It prints the
 * visible texts of the splash and of the asset page.
 */
package com.drataro.mch

import android.app.Activity
import android.widget.EditText

import com.drataro.mch.ui.activity.MainActivity
import com.drataro.mch.ui.activity.SplashMchActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app from its launcher activity as a new user would, and prints each screen's texts
 * (README: the start command; not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Prints only TextViews that are shown and not blank, one per line, under the activity's
     * simple class name.
     */
    private fun show(activity: Activity) =
        println("== ${activity.javaClass.simpleName}\n" + activity.window.decorView.all(android.widget.TextView::class.java)
            .filter { it.isShown && it.text.isNotBlank() }.joinToString("\n") { it.text })

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashMchActivity::class.java).setup().get()
        show(splash)
        splash.findViewById<android.view.View>(R.id.welcome_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The password goes into the first EditText found in the dialog's views.
        dialog.window!!.decorView.all(EditText::class.java)[0].setText(PASSWORD)
        clickPositive(dialog)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        main.findViewById<android.view.View>(R.id.llAsset)!!.performClick()
        // The balance loads in the background, so the main looper runs until the field has text.
        await { main.findViewById<android.widget.TextView>(R.id.total_balance)?.text?.isNotEmpty() == true }
        show(main)
    }
}
