/*
 * Shows one asset passed in its intent: the name goes in the top bar, and the name, description,
 * token id and contract name go one per line into the page text.
 */
package com.drataro.mch.ui.activity

import android.widget.TextView

import com.google.gson.Gson
import com.drataro.mch.R
import com.drataro.mch.model.OpenSeaAsset
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BasePresenter

/**
 * One asset, given as JSON under "asset".
 */
class AssetDetailActivity : BaseActivity<Any, BasePresenter<Any>>() {

    override fun provideContentViewId(): Int {
        return R.layout.page_text
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(this)
    }

    override fun initView() {
        // The extra must hold an OpenSeaAsset in Gson's JSON form.
        val asset = Gson().fromJson(intent.getStringExtra("asset"), OpenSeaAsset::class.java)
        mTopBar.setTitle(asset.name)
        findViewById<TextView>(R.id.content)!!.text =
            "${asset.name}\n${asset.description}\n#${asset.tokenId}\n${asset.contractName}"
    }
}
