/*
 * Shows the current account's name as the title and its address as the message, with a copy button
 * that passes the address to UIUtils.copyToClipboard.
 */
package com.drataro.mch.ui.fragment

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.drataro.mch.R
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.UIUtils

/**
 * The current account's name and address, to receive at.
 */
class AccountDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The account is read once when the dialog is built, so the address copied is the one
        // shown.
        val account = GethUtil.currentAccount
        return AlertDialog.Builder(context!!)
            .setTitle(account.name)
            .setMessage(account.address)
            .setPositiveButton(R.string.copy) { _, _ -> UIUtils.copyToClipboard(account.address) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
