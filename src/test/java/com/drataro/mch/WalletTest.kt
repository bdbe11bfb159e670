/*
 * Tests the main screen's wallet parts against the node and the local server that takes push-token
 * registrations and serves the assets written by writeAssets. The tests cover token registration,
 * the balance header and its pull-to-refresh, and the default market added before a send. They
 * also cover the heroes grid, which filters by owner and contract, its empty view, and the backup
 * check before the receive address is shown.
 */
package com.drataro.mch

import android.view.View
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.drataro.mch.ui.activity.AssetDetailActivity
import com.drataro.mch.ui.activity.MainActivity
import com.drataro.mch.ui.fragment.AssetFragment
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.RealmHelper

import java.net.URL

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.web3j.crypto.WalletUtils

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val heroes = "0xF915bbFBB6C097DC327e64eEc55E9eF4D110d627"

    /**
     * One asset in the server's JSON shape, its name, description and token id taken from the id,
     * with the owner and contract given.
     */
    private fun asset(owner: String, contract: String, id: Int) = """{"token_id": "$id", "name": "Hero $id",
        "description": "Hero number $id", "owner": {"address": "$owner"},
        "asset_contract": {"address": "$contract", "name": "Heroes", "symbol": "HERO"}}"""

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The server's list of registered tokens, read as raw text.
     */
    private fun registrations() = URL("http://127.0.0.1:8546/api/v1/token").readText()

    @Test
    fun pushTokenIsRegisteredOnceForTheAccount() {
        val account = newAccount()
        startMain()
        // The push token is stored after the first start in the background, so the test waits for
        // it before starting again.
        await { GethUtil.readFCMToken().isNotEmpty() }
        startMain()
        // Splitting on the address gives one more piece than it has occurrences, so size minus 1
        // counts them; a second start must not register again.
        assertEquals(1, registrations().split(account.address).size - 1)
        assertTrue(registrations().contains(GethUtil.readFCMToken()))
    }

    @Test
    fun headerShowsTheAccountAndItsBalanceFromTheNode() {
        val account = newAccount()
        fund(account.address, ether("1.5"))
        val main = startMain()
        val total = main.findViewById<TextView>(R.id.total_balance)!!
        await { total.text == "1.5 ETH" }
        assertEquals(account.name, main.findViewById<TextView>(R.id.account_name)!!.text)
        assertEquals(account.address, main.findViewById<TextView>(R.id.wallet_address)!!.text)

        fund(account.address, ether("1"))
        // Pull-to-refresh reloads the balance, so the second funding turns 1.5 into 2.5 ETH.
        main.findViewById<com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout>(R.id.pull_to_refresh)!!
            .setToRefreshDirectly()
        await { total.text == "2.5 ETH" }
    }

    @Test
    fun sendButtonAddsTheDefaultMarketWhenNoneIsSelected() {
        // A keystore account that has no market yet, as after a restart.
        val file = WalletUtils.generateLightNewWalletFile(PASSWORD, GethUtil.keystoreDir.apply { mkdirs() })
        // web3j names key files with the address after the second double dash, so the third part,
        // less .json, gives the address.
        GethUtil.setCurrentAccount(com.drataro.mch.model.GethAccount("Old", "0x" + file.split("--")[2].removeSuffix(".json")))
        val main = startMain()
        await { main.findViewById<View>(R.id.send_button) != null }
        main.findViewById<View>(R.id.send_button)!!.performClick()
        assertEquals("ETH", shadowOf(main).nextStartedActivity.getStringExtra("symbol"))
        // Exactly one selected balance shows that the send button added the default market for
        // this account.
        assertEquals(1, RealmHelper.getInstance().findAllSelectedBalances().size)
    }

    @Test
    fun heroesListTheAccountsAssetsAndOpenTheirDetail() {
        val account = newAccount()
        // Assets 1 and 3 match only if owner and contract are compared regardless of case, and
        // asset 2 belongs to another owner, so the grid must hold 2.
        writeAssets("""{"assets": [${asset(account.address.uppercase().replace("0X", "0x"), heroes, 1)},
            ${asset("0x0000000000000000000000000000000000000001", heroes, 2)},
            ${asset(account.address, heroes.lowercase(), 3)}]}""")
        val main = startMain()
        await { main.findViewById<GridView>(R.id.grid_heroes)?.adapter?.count == 2 }
        val grid = main.findViewById<GridView>(R.id.grid_heroes)!!
        assertEquals(View.GONE, main.findViewById<View>(R.id.emptyView_heroes)!!.visibility)
        // Position 1 is hero 3, whose detail joins name, description, #id and contract name.
        grid.performItemClick(null, 1, 1)
        val detail = Robolectric.buildActivity(AssetDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        assertEquals("Hero 3\nHero number 3\n#3\nHeroes", detail.findViewById<TextView>(R.id.content)!!.text)

        // A fetch on a worker thread changes the grid's list only once the UI thread runs.
        writeAssets("""{"assets": []}""")
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<AssetFragment>().single()
        // Setting assetUpdateTime to 0 by reflection lets updateAssets fetch again at once.
        AssetFragment::class.java.getDeclaredField("assetUpdateTime").apply { isAccessible = true }.setLong(fragment, 0)
        // join waits for the worker's fetch to end before the grid is checked.
        Thread { fragment.updateAssets() }.apply { start(); join() }
        assertEquals(2, grid.adapter.count)
        await { grid.adapter.count == 0 }
    }

    @Test
    fun heroesShowTheEmptyViewWhenThereAreNone() {
        newAccount()
        writeAssets("""{"assets": [${asset("0x0000000000000000000000000000000000000001", heroes, 2)}]}""")
        val main = startMain()
        val empty = main.findViewById<View>(R.id.emptyView_heroes)!!
        // Only another owner's asset is served, so the empty view shows its text and the grid
        // stays empty.
        await { empty.texts().contains(main.getString(R.string.empty_heroes)) }
        assertEquals(0, main.findViewById<GridView>(R.id.grid_heroes)!!.adapter.count)
    }

    @Test
    fun receiveAsksForTheBackupFirstThenShowsTheAddress() {
        val account = newAccount()
        val main = startMain()
        await { main.findViewById<View>(R.id.receive_button) != null }
        val receive = main.findViewById<View>(R.id.receive_button)!!
        receive.performClick()
        // The first tap shows the backup dialog with the keystore, which holds the address without
        // 0x; confirming it sets the flag, so the second tap opens the account dialog.
        assertTrue(latestDialogText().contains(account.address.substring(2)))
        clickPositive(ShadowDialog.getLatestDialog())
        receive.performClick()
        await { main.supportFragmentManager.findFragmentByTag("AccountDialogFragment") != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag("AccountDialogFragment") as DialogFragment).dialog!!
        assertTrue(dialog.window!!.decorView.texts().contains(account.address))
    }
}
