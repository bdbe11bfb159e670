/*
 * Fills the shared plain text layout as a settings page: the top bar gets the settings title, and
 * the text shows the app name.
 */
package com.drataro.mch.ui.fragment

import android.view.View
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUITopBar
import com.drataro.mch.R
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BaseFragment
import com.drataro.mch.ui.base.BasePresenter

class SettingsFragment : BaseFragment<Any, BasePresenter<Any>>() {

    override fun provideContentViewId(): Int {
        return R.layout.page_text
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(activity as BaseActivity<*, *>)
    }

    override fun initView(rootView: View) {
        // The page_text layout must hold both a topbar view and a content view, or the !! throws.
        rootView.findViewById<QMUITopBar>(R.id.topbar)!!.setTitle(R.string.settings)
        rootView.findViewById<TextView>(R.id.content)!!.setText(R.string.app_name)
    }
}
