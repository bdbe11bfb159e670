/*
 * A presenter for IMainAtView that adds nothing to BasePresenter.
 */
package com.drataro.mch.ui.presenter

import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BasePresenter
import com.drataro.mch.ui.view.IMainAtView

class MainAtPresenter(context: BaseActivity<*, *>) : BasePresenter<IMainAtView>(context)
