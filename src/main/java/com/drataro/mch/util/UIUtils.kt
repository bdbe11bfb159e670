/*
 * Collects app-wide UI helpers that take their context from BaseApp. They cover main-thread
 * posting, toasts, resources, the clipboard, network and foreground checks, and dialogs.
 * showToastSafely goes through postTaskSafely, so a toast may be asked for from any thread.
 * checkBackUp keeps a flag for each address in GethUtil.prefs and sets it only when the user
 * confirms the backup dialog.
 */
package com.drataro.mch.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.drataro.mch.R
import com.drataro.mch.app.base.BaseApp

import java.io.File

object UIUtils {

    val isForeground: Boolean
        get() = BaseApp.startedActivities > 0

    val isNetworkAvailable: Boolean
        get() {
            val manager = BaseApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network gives null, which is not equal to true, so the answer is
            // false.
            return manager.activeNetworkInfo?.isConnected == true
        }

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    fun postTaskSafely(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            // The posted task runs after this call returns, so the caller cannot count on its
            // effect being done yet.
            Handler(Looper.getMainLooper()).post(task)
        }
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(BaseApp.context, id)
    }

    fun getString(id: Int): String {
        return BaseApp.context.getString(id)
    }

    fun showToastSafely(message: String?) {
        postTaskSafely { Toast.makeText(BaseApp.context, message, Toast.LENGTH_SHORT).show() }
    }

    fun copyToClipboard(text: String) {
        val clipboard = BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text serves as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * True when the current account is backed up. Otherwise shows its keystore, which the user copies
     * to mark the account backed up, and answers false.
     */
    fun checkBackUp(activity: Activity): Boolean {
        val address = GethUtil.currentAccount.address
        // The flag is kept for each address, so switching to another account asks for its backup
        // again.
        val key = "backed_up_$address"
        if (GethUtil.prefs.getBoolean(key, false)) {
            return true
        }
        // The !! throws when GethUtil knows no account for the address; the key file found at
        // getURL is read whole into the dialog.
        val keystore = File(GethUtil.getAccount(address)!!.getURL()).readText()
        AlertDialog.Builder(activity)
            .setTitle(R.string.backup_title)
            .setMessage(keystore)
            .setPositiveButton(R.string.backed_up) { _, _ ->
                copyToClipboard(keystore)
                // Only the positive button sets the flag; Cancel leaves it unset, so the next call
                // shows the dialog again.
                GethUtil.prefs.edit().putBoolean(key, true).apply()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
        // Returns false at once, while the dialog is still open and before the user answers.
        return false
    }

    fun showPasswordIncorrectDialog(context: Context) {
        showErrorDialog(context, getString(R.string.password_incorrect))
    }

    fun showErrorDialog(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
