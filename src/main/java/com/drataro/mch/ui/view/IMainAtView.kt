/*
 * An empty marker interface, the view type of MainAtPresenter.
 */
package com.drataro.mch.ui.view

interface IMainAtView
