package com.drataro.mch.ui.fragment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.drataro.mch.R
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BaseFragment
import com.drataro.mch.ui.base.BasePresenter

/**
 * The dapp page, at the dapp_url setting.
 */
class MCHFragment : BaseFragment<Any, BasePresenter<Any>>() {
    private lateinit var webView: WebView

    override fun provideContentViewId(): Int {
        return R.layout.fragment_mch
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(activity as BaseActivity<*, *>)
    }

    override fun initView(rootView: View) {
        // fragment_mch's root must be the WebView itself, or this cast throws.
        webView = rootView as WebView
        webView.settings.javaScriptEnabled = true
        // Links open in this page, so that back can go through its history.
        webView.webViewClient = WebViewClient()
        // dapp_url is read on each view creation, so a recreated view starts on that page again.
        webView.loadUrl(getString(R.string.dapp_url))
    }

    /** Goes back in the page's history; false when it has none. */
    fun onBackPressed(): Boolean {
        if (!webView.canGoBack()) {
            return false
        }
        webView.goBack()
        return true
    }

    fun hardReload() {
        // Reloads the current page, which after navigation need not be dapp_url.
        webView.reload()
    }
}
