package com.drataro.mch.ui.activity

import android.widget.TextView

import com.drataro.mch.R
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BasePresenter

/**
 * The ad page; the ad service itself is not part of this app.
 */
class AdPageActivity : BaseActivity<Any, BasePresenter<Any>>() {

    /**
     * page_text is a shared layout; this page sets only its content text, to the ad string.
     */
    override fun provideContentViewId(): Int {
        return R.layout.page_text
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.content)!!.setText(R.string.ad)
    }
}
