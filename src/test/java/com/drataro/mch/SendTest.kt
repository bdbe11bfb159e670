/*
 * Drives SendActivity under Robolectric against the node that GethUtil.web3j reaches. The tests
 * check that a confirmed send moves ether, is logged and listed, and that a bad password sends
 * nothing. Each test makes and funds a fresh account, fills the form through confirmDialog and
 * taps the dialog's positive button. The sender's nonce stands for the count of transactions it
 * has sent. The dapp-mode tests build SendActivity straight from an intent with is_from_dapp set.
 */
package com.drataro.mch

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.drataro.mch.app.base.BaseApp
import com.drataro.mch.ui.activity.MainActivity
import com.drataro.mch.ui.activity.SendActivity
import com.drataro.mch.util.GethUtil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.web3j.protocol.core.DefaultBlockParameterName

@RunWith(RobolectricTestRunner::class)
class SendTest {
    /**
     * The node's second account receives, while fund pays from its first; lazy, so the node is
     * asked only on first use.
     */
    private val recipient by lazy { GethUtil.web3j.ethAccounts().send().accounts[1] }

    private fun balance(address: String) =
        GethUtil.web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

    private fun sendController(intent: Intent) = Robolectric.buildActivity(SendActivity::class.java, intent).setup()

    /**
     * Lets tests start SendActivity without MainActivity: ether's symbol, 18 decimals, a total
     * balance of 1 and the dapp flag.
     */
    private fun sendController(isFromDapp: Boolean) = sendController(
        Intent(BaseApp.context, SendActivity::class.java).putExtra("symbol", "ETH").putExtra("decimal", 18)
            .putExtra("name", "Ether").putExtra("total_balance", "1").putExtra("is_from_dapp", isFromDapp)
    )

    /** Fills in the form and waits for the confirm dialog, with the password typed in. */
    private fun confirmDialog(send: SendActivity, amount: String, password: String): Dialog {
        send.findViewById<EditText>(R.id.to_address)!!.setText(recipient)
        send.findViewById<EditText>(R.id.amount)!!.setText(amount)
        send.findViewById<View>(R.id.next_button)!!.performClick()
        // The fragment is looked up again on each poll, because it exists only after the next
        // button's work has run on the main looper.
        val fragment = { send.supportFragmentManager.findFragmentByTag("ConfirmSendDialogFragment") as DialogFragment? }
        await { fragment()?.dialog?.isShowing == true }
        val dialog = fragment()!!.dialog!!
        dialog.findViewById<EditText>(R.id.password)!!.setText(password)
        return dialog
    }

    @Test
    fun sendSignsAndSendsThenShowsTheTransactionsPage() {
        val account = newAccount()
        fund(account.address, ether("2"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        await { main.findViewById<TextView>(R.id.total_balance)?.text == "2 ETH" }
        main.findViewById<View>(R.id.send_button)!!.performClick()
        val send = sendController(shadowOf(main).nextStartedActivity).get()
        val before = balance(recipient)

        val dialog = confirmDialog(send, "0.5", PASSWORD)
        // The dialog's texts joined by newlines show nonce 0, the sender, the recipient, the
        // amount and the fee; 0.00042 ETH is what 21000 gas at 20 gwei comes to.
        assertTrue(dialog.window!!.decorView.texts().contains("0\n${account.address}\n$recipient\n0.5 ETH\n0.00042 ETH"))
        clickPositive(dialog)
        assertTrue(send.isFinishing)
        // Exact equality holds because the sender, not the recipient, pays the fee.
        assertEquals(before + ether("0.5"), balance(recipient))
        // The analytics stub writes each event to the log under this tag, so the transfer event is
        // found there.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("transfer") })
        // After the send, the main screen's pager is on page 2.
        assertEquals(2, main.findViewById<ViewPager>(R.id.vpContent)!!.currentItem)

        // The list is read after main pauses and resumes, and its newest entry comes first.
        controller.pause().resume()
        val sent = main.findViewById<ListView>(R.id.list_transactions)!!.adapter.getItem(0) as String
        assertTrue(sent.startsWith("0.5 ETH to $recipient\n"))
        // The text after the first newline is the transaction hash, which the node must know.
        assertTrue(GethUtil.web3j.ethGetTransactionByHash(sent.substringAfter("\n")).send().transaction.isPresent)
    }

    @Test
    fun emptyOrWrongPasswordSendsNothing() {
        val account = newAccount()
        fund(account.address, ether("1"))
        val send = sendController(false).get()
        clickPositive(confirmDialog(send, "0.1", ""))
        // An empty password gets the app's own message, while a wrong one gets the keystore's
        // "Invalid password" error.
        assertTrue(latestDialogText().contains(send.getString(R.string.password_incorrect)))
        clickPositive(confirmDialog(send, "0.1", "wrong"))
        assertTrue(latestDialogText().contains("Invalid password"))
        assertFalse(send.isFinishing)
        // Nonce 0 shows the node holds no transaction from this account.
        assertEquals(0L, GethUtil.getNonce(account.address))
    }

    @Test
    fun dappConfirmFinishesOnlyWhenTheTransactionWasSent() {
        val account = newAccount()
        fund(account.address, ether("1"))
        val send = sendController(true).get()
        clickPositive(confirmDialog(send, "0.1", "wrong"))
        assertFalse(send.isFinishing)
        // The failed try leaves the activity open, so the same screen can still send; the success
        // then raises the nonce to 1.
        assertEquals(0L, GethUtil.getNonce(account.address))
        clickPositive(confirmDialog(send, "0.1", PASSWORD))
        assertTrue(send.isFinishing)
        assertEquals(1L, GethUtil.getNonce(account.address))
    }

    @Test
    fun dappConfirmStillSendsAfterTheScreenIsRecreated() {
        val account = newAccount()
        fund(account.address, ether("1"))
        val controller = sendController(true)
        confirmDialog(controller.get(), "0.1", PASSWORD)
        // After recreation, the restored dialog fragment, not the old one, must still carry out
        // the send.
        controller.recreate()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("ConfirmSendDialogFragment")
        val dialog = (fragment as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.password)!!.setText(PASSWORD)
        clickPositive(dialog)
        assertTrue(controller.get().isFinishing)
        assertEquals(1L, GethUtil.getNonce(account.address))
    }
}
