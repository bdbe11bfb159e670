/*
 * Takes a recipient, amount and gas price for the token named in the intent extras. On next, a
 * background thread fetches the pending nonce, works out the fee and shows
 * ConfirmSendDialogFragment, which calls onDappOk with the password to sign and send through
 * GethUtil.transaction. The fields to, value, price and nonce carry the transaction from the click
 * to that callback, and they are kept across recreation too.
 */
package com.drataro.mch.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.drataro.mch.R
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BasePresenter
import com.drataro.mch.ui.fragment.ConfirmSendDialogFragment
import com.drataro.mch.util.GethBigInt
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.UIUtils

import java.math.BigDecimal

/**
 * Sends the market given in the extras: recipient, amount and gas price (gwei), then the confirm dialog.
 */
class SendActivity : BaseActivity<Any, BasePresenter<Any>>(), ConfirmSendDialogFragment.ConfirmSendListener {
    private lateinit var toAddress: EditText
    private lateinit var amount: EditText
    private lateinit var gasPrice: EditText

    // The transaction that the confirm dialog shows.
    private var to = ""
    private var value = ""
    private var price = ""
    private var nonce = 0L

    /**
     * Each read goes to the intent, and a missing symbol or name throws.
     */
    private val symbol get() = intent.getStringExtra("symbol")!!
    private val name get() = intent.getStringExtra("name")!!
    private val decimal get() = intent.getIntExtra("decimal", 18)

    override fun provideContentViewId(): Int {
        return R.layout.activity_send
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(this)
    }

    override fun initView() {
        mTopBar.setTitle(name)
        // Trailing zeros are stripped for display, so a balance of 1.500 shows as 1.5.
        val balance = GethUtil.formatBigDecimalForDisplay(intent.getStringExtra("total_balance"))
        findViewById<TextView>(R.id.balance)!!.text = "$balance $symbol"
        toAddress = findViewById(R.id.to_address)!!
        amount = findViewById(R.id.amount)!!
        gasPrice = findViewById(R.id.gas_price)!!
    }

    override fun initListener() {
        findViewById<Button>(R.id.next_button)!!.setOnClickListener {
            to = toAddress.text.trim().toString()
            value = amount.text.trim().toString()
            price = gasPrice.text.trim().toString()
            // Trimmed blank input stops here with a toast; whether the numbers parse is found out
            // only later.
            if (to.isEmpty() || value.isEmpty() || price.isEmpty()) {
                UIUtils.showToastSafely(getString(R.string.fill_all))
                return@setOnClickListener
            }
            // The nonce is a network call to the node, which Android does not allow on the main
            // thread.
            Thread {
                try {
                    nonce = GethUtil.getNonce(GethUtil.currentAccount.address)
                    // The fee in ether is gas price times gas limit, moved nine places left: 20
                    // gwei gives 420000 gwei, shown as 0.000420000.
                    val fee = BigDecimal(price).multiply(BigDecimal(GAS_LIMIT)).movePointLeft(9).toPlainString()
                    val dialog = ConfirmSendDialogFragment.newInstance(
                        to, symbol, name, decimal, value, fee, GAS_LIMIT, price,
                        intent.getBooleanExtra("is_from_dapp", false), this, nonce
                    )
                    UIUtils.postTaskSafely { dialog.show(supportFragmentManager, "ConfirmSendDialogFragment") }
                } catch (e: Exception) {
                    // A node failure, or a price that is not a number, ends here with a toast and
                    // no dialog.
                    UIUtils.showToastSafely(e.localizedMessage)
                }
            }.start()
        }
    }

    // The confirm dialog outlives a recreation, so the transaction it shows is kept too.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept in the order to, value, price, nonce, which onRestoreInstanceState reads back by
        // these indexes.
        outState.putStringArray("transaction", arrayOf(to, value, price, nonce.toString()))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val transaction = savedInstanceState.getStringArray("transaction")!!
        to = transaction[0]
        value = transaction[1]
        price = transaction[2]
        nonce = transaction[3].toLong()
    }

    /** Signs and sends the confirmed transaction; true once the node took it. */
    override fun onDappOk(password: String): Boolean {
        return try {
            // The amount goes to the token's smallest unit and the price to wei: 1.5 at 18
            // decimals is 1500000000000000000, and 20 gwei is 20000000000.
            GethUtil.transaction(
                symbol, name, decimal, GethUtil.currentAccount, to,
                GethBigInt.convertToBigInt(value, decimal), GAS_LIMIT, GethBigInt.convertGweiToBigInt(price), nonce, password
            )
            true
        } catch (e: Exception) {
            // An amount with more decimals than the token, a wrong password or a node error lands
            // here, with the error dialog and false.
            UIUtils.showErrorDialog(this, e.localizedMessage)
            false
        }
    }

    companion object {
        // The gas of an ether transfer.
        private const val GAS_LIMIT = 21000L
    }
}
