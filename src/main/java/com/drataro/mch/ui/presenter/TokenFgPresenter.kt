/*
 * A presenter for ITokenFgView that adds nothing to BasePresenter.
 */
package com.drataro.mch.ui.presenter

import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BasePresenter
import com.drataro.mch.ui.view.ITokenFgView

class TokenFgPresenter(context: BaseActivity<*, *>) : BasePresenter<ITokenFgView>(context)
