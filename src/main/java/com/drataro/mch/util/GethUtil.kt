package com.drataro.mch.util

import android.content.Context
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.drataro.mch.R
import com.drataro.mch.app.base.BaseApp
import com.drataro.mch.model.GethAccount
import com.drataro.mch.network.RetrofitManager

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger

import org.ethereum.geth.Account
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

/**
 * The wallet's keystore accounts and the Ethereum node, at the node_url and chain_id settings.
 */
object GethUtil {
    /**
     * Built on first use; node_url is read once per process.
     */
    val web3j: Web3j by lazy { Web3j.build(HttpService(UIUtils.getString(R.string.node_url))) }

    /**
     * Reached through BaseApp.context on each use, so it works only after the application's
     * onCreate.
     */
    val prefs get() = BaseApp.context.getSharedPreferences("wallet", Context.MODE_PRIVATE)

    val keystoreDir get() = File(BaseApp.context.filesDir, "keystore")

    // Read both as GethUtil.currentAccount and as GethUtil.getCurrentAccount().
    val currentAccount: GethAccount
        @JvmName("currentAccount") get() = getCurrentAccount()

    fun getCurrentAccount(): GethAccount {
        // Before any account is saved, both fields are empty strings.
        return GethAccount(prefs.getString("name", "")!!, prefs.getString("address", "")!!)
    }

    fun setCurrentAccount(account: GethAccount) {
        prefs.edit().putString("name", account.name).putString("address", account.address).apply()
    }

    /** The keystore's account at this address, or null. */
    fun getAccount(address: String): Account? {
        // Keystore file names end in --<lower-case hex address>.json, so the address is matched
        // without 0x and in lower case.
        val suffix = "--" + Numeric.cleanHexPrefix(address).lowercase() + ".json"
        // listFiles gives null when the directory is missing, and then the result is null.
        val file = keystoreDir.listFiles()?.firstOrNull { it.name.endsWith(suffix) } ?: return null
        return Account(address, file.path)
    }

    fun getEthereumBalance(account: Account): BigInteger {
        return web3j.ethGetBalance(account.address, DefaultBlockParameterName.LATEST).send().balance
    }

    /** The next nonce of this address, counting its pending transactions. */
    fun getNonce(address: String): Long {
        // PENDING counts transactions the node holds but has not mined, so a second send before
        // the first is mined gets the next nonce.
        return web3j.ethGetTransactionCount(address, DefaultBlockParameterName.PENDING).send().transactionCount.toLong()
    }

    /**
     * Signs the transfer with the account's keystore key (a wrong password throws and nothing is
     * sent), sends it to the node, records it for the transactions page and returns its hash.
     */
    fun transaction(
        symbol: String?, name: String?, decimal: Int, account: GethAccount, toAddress: String?, amount: BigInteger,
        gasLimit: Long, gasPrice: BigInteger, nonce: Long, password: String
    ): String {
        // Throws when the keystore no longer holds this account.
        val credentials = WalletUtils.loadCredentials(password, getAccount(account.address)!!.getURL())
        val rawTransaction = RawTransaction.createEtherTransaction(
            BigInteger.valueOf(nonce), gasPrice, BigInteger.valueOf(gasLimit), toAddress, amount
        )
        val chainId = BaseApp.context.resources.getInteger(R.integer.chain_id).toLong()
        // The chain id is signed in, so the signature is valid on that chain only.
        val signed = TransactionEncoder.signMessage(rawTransaction, chainId, credentials)
        val response = web3j.ethSendRawTransaction(Numeric.toHexString(signed)).send()
        // An error reply throws, so a rejected transaction is never recorded.
        if (response.hasError()) {
            throw IOException(response.error.message)
        }
        val hash = response.transactionHash
        val display = formatBigDecimalForDisplay(GethBigInt.get(amount, decimal).toPlainString())
        val key = "sent_" + account.address
        // Each entry is put in front, followed by a blank line that getTransactions splits on, so
        // the list reads newest first.
        prefs.edit().putString(key, "$display $symbol to $toAddress\n$hash\n\n" + prefs.getString(key, "")).apply()
        return hash
    }

    /** The transactions this address sent, newest first. */
    fun getTransactions(address: String): List<String> {
        // The filter drops the empty piece after the last entry's blank line.
        return prefs.getString("sent_$address", "")!!.split("\n\n").filter { it.isNotEmpty() }
    }

    /** The exact value without trailing zeros, which convertToBigInt reads back. */
    fun formatBigDecimalForDisplay(value: String?): String {
        // For example "1.500" gives "1.5", and "100" stays "100" rather than "1E+2". A null or
        // non-numeric value throws.
        return BigDecimal(value).stripTrailingZeros().toPlainString()
    }

    fun readFCMToken(): String {
        return prefs.getString("fcm_token", "")!!
    }

    /** Registers a push token for the current address; it is stored once the server accepts it. */
    fun sendRegistrationToServer() {
        // Runs off the main thread, because fetching the token and execute() both block.
        Thread {
            try {
                val token = FirebaseInstanceId.getInstance().token
                val response = RetrofitManager.getServerApi().registerToken(currentAccount.address, token).execute()
                if (response.isSuccessful) {
                    prefs.edit().putString("fcm_token", token).apply()
                }
            } catch (e: Exception) {
                // Failures are only logged; the token is not stored, so readFCMToken still returns
                // the earlier value.
                Log.e("GethUtil", "token registration failed", e)
            }
        }.start()
    }
}
