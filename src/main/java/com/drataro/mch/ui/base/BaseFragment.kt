/*
 * Base for fragments. onCreateView inflates the subclass's layout, binds its views, creates the
 * presenter, then calls initView, initData and initListener in that order.
 */
package com.drataro.mch.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.ButterKnife

abstract class BaseFragment<V, P : BasePresenter<V>> : Fragment() {

    protected lateinit var mPresenter: P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init()
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(provideContentViewId(), container, false)
        ButterKnife.bind(this, rootView)
        mPresenter = createPresenter()
        initView(rootView)
        initData()
        initListener()
        return rootView
    }

    abstract fun provideContentViewId(): Int

    abstract fun createPresenter(): P

    abstract fun initView(rootView: View)

    open fun init() {}

    open fun initData() {}

    open fun initListener() {}
}
