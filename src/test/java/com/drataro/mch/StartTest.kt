/*
 * Checks the start flow from splash to main, plus the main screen's tab bar, menu, back handling
 * and hidden ad button, under Robolectric. The first test shows that confirming the welcome dialog
 * with no password creates no account and starts nothing. Once a password is given, the account is
 * created, MainActivity opens and the splash finishes. A later splash then skips the dialog. The
 * other tests make an account first with newAccount.
 */
package com.drataro.mch

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.drataro.mch.ui.activity.AdPageActivity
import com.drataro.mch.ui.activity.MainActivity
import com.drataro.mch.ui.activity.SplashMchActivity
import com.drataro.mch.ui.fragment.SettingsFragment
import com.drataro.mch.util.GethAccountHelper
import com.drataro.mch.util.GethUtil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstUseCreatesTheAccountThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashMchActivity::class.java).setup().get()
        val button = splash.findViewById<View>(R.id.welcome_button)!!
        button.performClick()
        // The password field is left empty here.
        clickPositive(ShadowDialog.getLatestDialog())
        assertFalse(GethAccountHelper(splash).isExist(GethUtil.currentAccount.address))
        assertNull(shadowOf(splash).nextStartedActivity)

        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.all(EditText::class.java)[0].setText(PASSWORD)
        clickPositive(dialog)
        assertTrue(GethAccountHelper(splash).isExist(GethUtil.currentAccount.address))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // With an account now stored, a fresh splash goes straight to MainActivity on a tap, with
        // no dialog.
        val again = Robolectric.buildActivity(SplashMchActivity::class.java).setup().get()
        again.findViewById<View>(R.id.welcome_button)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainScreenTabsMenuAndBack() {
        newAccount()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The web view exists only once the main screen's pages are built, so the looper runs
        // until it is found.
        await { main.findViewById<WebView>(R.id.webview) != null }
        val bar = main.findViewById<View>(R.id.llButtom)!!
        assertEquals(View.GONE, bar.visibility)
        main.findViewById<View>(R.id.show_menu_button)!!.performClick()
        assertEquals(View.VISIBLE, bar.visibility)

        // Settings is page 3: its tab text is fully opaque and its icon background at 255, while
        // the other tabs are dimmed, the game icon to 150.
        main.findViewById<View>(R.id.llSetting)!!.performClick()
        val pager = main.findViewById<ViewPager>(R.id.vpContent)!!
        assertEquals(3, pager.currentItem)
        assertTrue(pager.adapter!!.instantiateItem(pager, 3) is SettingsFragment)
        assertEquals(1f, main.findViewById<View>(R.id.tabbar5_text)!!.alpha)
        assertEquals(255, main.findViewById<View>(R.id.tvSettingNormal)!!.background.alpha)
        assertTrue(main.findViewById<View>(R.id.tabbar1_text)!!.alpha < 1f)
        assertEquals(150, main.findViewById<View>(R.id.tvGameNormal)!!.background.alpha)

        main.findViewById<View>(R.id.llGame)!!.performClick()
        assertEquals(0, pager.currentItem)
        val web = main.findViewById<WebView>(R.id.webview)!!
        // A second tap on the game tab, already selected, reloads the web view instead of changing
        // page.
        main.findViewById<View>(R.id.llGame)!!.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
        // Two history entries let the first back press go back in the web view instead of leaving.
        shadowOf(web).pushEntryToHistory(main.getString(R.string.dapp_url))
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8546/next")
        main.onBackPressed()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(1, shadowOf(web).goBackInvocations)
        // With no history left, back starts a home-category intent.
        main.onBackPressed()
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        main.findViewById<View>(R.id.show_menu_button)!!.performClick()
        assertEquals(View.GONE, bar.visibility)
        assertTrue(MainActivity.getStatusHeight(main) > 0)
    }

    @Test
    fun adPageOpensFromItsHiddenButton() {
        newAccount()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.findViewById<View>(R.id.ad_play_button) != null }
        val play = main.findViewById<View>(R.id.ad_play_button)!!
        // The play button is hidden, yet performClick still runs its listener, since it ignores
        // visibility.
        assertEquals(View.GONE, play.visibility)
        play.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val ad = Robolectric.buildActivity(AdPageActivity::class.java, intent).setup().get()
        assertEquals(ad.getString(R.string.ad), ad.findViewById<TextView>(R.id.content)!!.text)
    }
}
