package com.drataro.mch

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.drataro.mch.app.base.BaseApp
import com.drataro.mch.model.GethAccount
import com.drataro.mch.util.GethAccountHelper
import com.drataro.mch.util.GethUtil

import java.io.File
import java.math.BigInteger

import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.web3j.protocol.core.methods.request.Transaction

const val PASSWORD = "secret"

/** Runs the main looper until the condition holds, while the app's threads work. */
fun await(condition: () -> Boolean) {
    // Times out after 20 seconds, checking every 50 ms.
    val end = System.currentTimeMillis() + 20000
    while (true) {
        // Idling the main looper runs posted work, such as postTaskSafely tasks, before each
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}

/** The views of this type at or under this view. */
fun <T : View> View.all(type: Class<T>): List<T> =
    if (type.isInstance(this)) listOf(type.cast(this)!!)
    else (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).all(type) }

fun View.texts(): String = all(TextView::class.java).joinToString("\n") { it.text }

fun latestDialogText(): String = ShadowDialog.getLatestDialog().window!!.decorView.texts()

fun clickPositive(dialog: Dialog) {
    (dialog as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
    // Runs what the click posted to the main looper before the test checks.
    shadowOf(Looper.getMainLooper()).idle()
}

fun newAccount(): GethAccount = GethAccountHelper(BaseApp.context).createAccount(PASSWORD)

/** Sends wei from one of the node's funded accounts. */
fun fund(address: String, wei: BigInteger) {
    // The node's first account holds the funds. The null gas and nonce fields are left for the
    // node to fill.
    val from = GethUtil.web3j.ethAccounts().send().accounts[0]
    GethUtil.web3j.ethSendTransaction(Transaction.createEtherTransaction(from, null, null, null, address, wei)).send()
}

/**
 * An exact conversion: 1.5 becomes 1500000000000000000, and more than 18 decimals throws.
 */
fun ether(value: String): BigInteger = value.toBigDecimal().movePointRight(18).toBigIntegerExact()

/** The data file of the stand-in assets server (README: ASSETS_FILE). */
fun writeAssets(json: String) = File("target/test-assets.json").writeText(json)
