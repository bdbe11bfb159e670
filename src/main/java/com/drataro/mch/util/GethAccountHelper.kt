/*
 * Checks for and creates keystore accounts. createAccount writes a light keystore file under the
 * password, derives the address from its file name, adds the ETH balance row through RealmHelper
 * and saves the account as current.
 */
package com.drataro.mch.util

import android.content.Context

import com.drataro.mch.R
import com.drataro.mch.db.Balances
import com.drataro.mch.db.Markets
import com.drataro.mch.db.Token
import com.drataro.mch.model.GethAccount

import org.web3j.crypto.WalletUtils

class GethAccountHelper(private val context: Context) {

    fun isExist(address: String): Boolean {
        return GethUtil.getAccount(address) != null
    }

    /** Creates a keystore account locked by this password, with the default markets, as the current account. */
    fun createAccount(password: String): GethAccount {
        // The keystore directory is created if it is absent, because the wallet file is written
        // straight into it.
        val fileName = WalletUtils.generateLightNewWalletFile(password, GethUtil.keystoreDir.apply { mkdirs() })
        // The file name ends in --address.json without the 0x, so a name ending --ab12.json gives
        // 0xab12.
        val address = "0x" + fileName.substringAfterLast("--").removeSuffix(".json")
        val account = GethAccount(context.getString(R.string.default_account_name), address)
        addDefaultMarkets(account)
        GethUtil.setCurrentAccount(account)
        return account
    }

    /** Adds the ETH market, selected, for this account. */
    fun addDefaultMarkets(account: GethAccount) {
        val helper = RealmHelper.getInstance()
        helper.realm.executeTransaction { realm ->
            realm.insert(Balances(account.address, Markets(Token("ETH", 18, "Ether", true))))
        }
        helper.destroy()
    }
}
