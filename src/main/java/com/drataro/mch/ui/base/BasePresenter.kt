package com.drataro.mch.ui.base

/**
 * The presenter of a view of type V, made for the activity that shows it.
 */
open class BasePresenter<V>(val mContext: BaseActivity<*, *>)
