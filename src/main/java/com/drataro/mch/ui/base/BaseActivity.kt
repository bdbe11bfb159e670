/*
 * Base for activities with a top bar. onCreate sets the subclass's layout, binds its views,
 * creates its presenter and adds a back button that finishes the activity unless isToolbarCanBack
 * returns false. It then calls initView and initListener in that order.
 */
package com.drataro.mch.ui.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.qmuiteam.qmui.widget.QMUITopBar
import com.drataro.mch.R

abstract class BaseActivity<V, P : BasePresenter<V>> : AppCompatActivity() {
    @BindView(R.id.topbar)
    lateinit var mTopBar: QMUITopBar

    protected lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContentView(provideContentViewId())
        // Binding must follow setContentView, as it finds views, the required top bar among them,
        // in that layout.
        ButterKnife.bind(this)
        mPresenter = createPresenter()
        if (isToolbarCanBack()) {
            mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        }
        initView()
        initListener()
    }

    abstract fun provideContentViewId(): Int

    abstract fun createPresenter(): P

    open fun isToolbarCanBack(): Boolean {
        return true
    }

    open fun init() {}

    open fun initView() {}

    open fun initListener() {}

    fun jumpToActivity(intent: Intent) {
        startActivity(intent)
    }

    fun jumpToActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }
}
