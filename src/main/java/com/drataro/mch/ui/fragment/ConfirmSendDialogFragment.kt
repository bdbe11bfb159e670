/*
 * Shows a confirmation dialog for a pending transfer and, on confirm, hands the entered password
 * either to a listener or to GethUtil.transaction. newInstance stores every transfer value in the
 * arguments Bundle, while the callback goes into a plain field. onCreateDialog reads these values
 * back to fill the bound text views, then wires the confirm button. In the dapp case the listener
 * decides whether the host activity finishes. Otherwise a transaction is built with the password
 * and logged to Firebase Analytics, the main activity jumps to page 2, and the host activity
 * finishes.
 */
package com.drataro.mch.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.firebase.analytics.FirebaseAnalytics
import com.drataro.mch.R
import com.drataro.mch.app.base.BaseApp
import com.drataro.mch.util.GethBigInt
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.UIUtils

class ConfirmSendDialogFragment : DialogFragment() {

    companion object {

        /**
         * The callback cannot be put in a Bundle, so it is set on the field directly. The Bundle
         * keys written here must match those read in onCreateDialog. The gas fee is formatted once
         * here and later displayed unchanged.
         */
        fun newInstance(
            toAddress: String, symbol: String, name: String, decimal: Int, amount: String, gasFee: String,
            gasLimit: Long, gasPrice: String, isFromDapp: Boolean, callback: ConfirmSendListener, nonce: Long
        ): ConfirmSendDialogFragment {

            val fragment = ConfirmSendDialogFragment()
            fragment.callback = callback

            fragment.arguments = Bundle().apply {
                putString("transaction_to", toAddress)
                putString("symbol", symbol)
                putString("name", name)
                putInt("decimal", decimal)
                putString("transaction_amount", amount)
                putString("transaction_gasFee", GethUtil.formatBigDecimalForDisplay(gasFee))
                putLong("gasLimit", gasLimit)
                putString("gasPrice", gasPrice)
                putBoolean("isFromDapp", isFromDapp)
                putLong("nonce", nonce)
            }
            return fragment
        }
    }

    /**
     * Read only on the dapp path. It is set either by newInstance or, if still unset, from the
     * hosting activity at confirm time.
     */
    private lateinit var callback: ConfirmSendListener

    @BindView(R.id.password)
    internal lateinit var password: EditText
    @BindView(R.id.nonce)
    internal lateinit var tvNonce: TextView
    @BindView(R.id.transaction_from)
    internal lateinit var transactionFrom: TextView
    @BindView(R.id.transaction_to)
    internal lateinit var transactionTo: TextView
    @BindView(R.id.transaction_amount)
    internal lateinit var transactionAmount: TextView
    @BindView(R.id.transaction_gasFee)
    internal lateinit var transactionGasFee: TextView

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * A false result stops the confirm handler before it finishes the hosting activity.
     */
    interface ConfirmSendListener {
        fun onDappOk(password: String) : Boolean
    }

    /**
     * ButterKnife.bind must run before any text is set, or the lateinit view fields are still
     * unassigned and throw.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = View.inflate(context, R.layout.fragment_dialog_confirm_send, null)
        ButterKnife.bind(this, view)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        val nonce = arguments!!.getLong("nonce")
        val account = GethUtil.getCurrentAccount()
        val toAddress = arguments!!.getString("transaction_to")
        val symbol = arguments!!.getString("symbol")
        val name = arguments!!.getString("name")
        val decimal = arguments!!.getInt("decimal")
        val amount = arguments!!.getString("transaction_amount")
        val gasFee = arguments!!.getString("transaction_gasFee")
        val gasLimit = arguments!!.getLong("gasLimit")
        val gasPrice = arguments!!.getString("gasPrice")
        val isFromDapp = arguments!!.getBoolean("isFromDapp")

        tvNonce.text = nonce.toString()
        transactionFrom.text = account.address
        transactionTo.text = toAddress
        // The amount is formatted only for display; the raw string is kept for the BigInt
        // conversion and the analytics event.
        transactionAmount.text = "${GethUtil.formatBigDecimalForDisplay(amount)} $symbol"
        transactionGasFee.text = "$gasFee ETH"

        return AlertDialog.Builder(context!!)
            .setView(view)
            .setPositiveButton(R.string.confirm) { _, _ ->
                try {
                    // Trimming makes a whitespace-only password count as empty, which shows the
                    // incorrect-password dialog instead of proceeding.
                    val pwd = password.text.trim().toString()
                    if (pwd.isEmpty()) {
                        UIUtils.showPasswordIncorrectDialog(context!!)
                    } else {
                        if (isFromDapp) {
                            // The callback is not kept when the dialog is recreated; the hosting
                            // activity, which passed itself, is then the listener
                            if (!this::callback.isInitialized) callback = activity as ConfirmSendListener
                            // On false the handler returns without finishing the activity, so the
                            // user stays on the current screen.
                            if (!callback.onDappOk(pwd)) {
                                return@setPositiveButton
                            }
                            activity!!.finish()
                        } else {

                            // Any failure while building the transaction or logging the event
                            // shows its message and returns. This skips the page jump and finish
                            // below.
                            try {
                                // The amount is converted using the token's decimal count, and the
                                // gas price is treated as gwei.
                                val tx = GethUtil.transaction(
                                    symbol, name, decimal,
                                    account, toAddress, GethBigInt.convertToBigInt(amount, decimal),
                                    gasLimit, GethBigInt.convertGweiToBigInt(gasPrice), nonce, pwd
                                )
                                //firebase analytics
                                mFirebaseAnalytics.logEvent("transfer", Bundle().apply {
                                    putString("token", symbol)
                                    putString("amount", amount)
                                    putString("hash", tx)
                                })

                            } catch (e: Exception) {
                                UIUtils.showErrorDialog(context!!, e.localizedMessage)
                                return@setPositiveButton
                            }

                            // The safe call skips the page jump when no main activity is
                            // registered, but the host activity still finishes.
                            BaseApp.mainActivity?.jumpToPage(2)
                            activity!!.finish()

                        }
                    }
                } catch (e: Exception) {
                    // Catches anything not handled above and only logs it, such as a
                    // ClassCastException when the activity is not a ConfirmSendListener.
                    Log.e("ConfirmSendDialog", "unknown error.", e)
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
    }
}
