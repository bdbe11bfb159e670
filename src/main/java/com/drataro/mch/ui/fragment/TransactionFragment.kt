/*
 * Lists the sent transactions that GethUtil recorded for the current address, one entry per row,
 * each in a plain text list item.
 */
package com.drataro.mch.ui.fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import com.drataro.mch.R
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BaseFragment
import com.drataro.mch.ui.base.BasePresenter
import com.drataro.mch.util.GethUtil

/**
 * The transactions that this wallet sent.
 */
class TransactionFragment : BaseFragment<Any, BasePresenter<Any>>() {
    private lateinit var listView: ListView

    override fun provideContentViewId(): Int {
        return R.layout.fragment_transaction
    }

    override fun createPresenter(): BasePresenter<Any> {
        return BasePresenter(activity as BaseActivity<*, *>)
    }

    override fun initView(rootView: View) {
        // The root view of the layout must itself be the ListView.
        listView = rootView as ListView
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every onResume, so a send made from another screen shows up on return.
        val transactions = GethUtil.getTransactions(GethUtil.currentAccount.address)
        listView.adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, transactions)
    }
}
