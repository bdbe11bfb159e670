/*
 * A welcome screen whose button opens MainActivity when the keystore already holds the stored
 * current account; otherwise it first asks for a password and creates an account. openMain
 * finishes this screen, so back from MainActivity does not return here.
 */
package com.drataro.mch.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.drataro.mch.R
import com.drataro.mch.util.GethAccountHelper
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.UIUtils

class SplashMchActivity : AppCompatActivity() {
    @BindView(R.id.welcome_button)
    internal lateinit var welcomeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ButterKnife.bind(this)
        welcomeButton.setOnClickListener {
            // Checks that the keystore holds a file for the stored address, not only that an
            // address is stored.
            if (GethAccountHelper(this).isExist(GethUtil.currentAccount.address)) {
                openMain()
            } else {
                createAccount()
            }
        }
    }

    /** First use: the wallet's account, locked by a password that may not be empty. */
    private fun createAccount() {
        val password = EditText(this)
        password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(this)
            .setTitle(R.string.password)
            .setView(password)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val pwd = password.text.trim().toString()
                // The positive button closes the dialog even when the password is empty, so the
                // welcome button must be pressed again to retry.
                if (pwd.isEmpty()) {
                    UIUtils.showToastSafely(getString(R.string.password_empty))
                } else {
                    // Writes the keystore file and the current account before openMain, so
                    // MainActivity starts with both in place.
                    GethAccountHelper(this).createAccount(pwd)
                    openMain()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
