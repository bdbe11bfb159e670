/*
 * Hosts the main screen: a pager of four fragments switched by a bottom tab bar that starts hidden
 * and is toggled by a separate button. initView fills the fragment list, hands it to the pager
 * adapter and opens page 0. initListener routes every tab tap through bottomBtnClick into
 * jumpToPage, which first dims all tabs with setTransparency and then highlights the chosen one.
 * The back key is offered to the first page's fragment before the app is sent to the home screen.
 */
package com.drataro.mch.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.drataro.mch.R
import com.drataro.mch.ui.adapter.CommonFragmentPagerAdapter
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BaseFragment
import com.drataro.mch.ui.fragment.AssetFragment
import com.drataro.mch.ui.fragment.MCHFragment
import com.drataro.mch.ui.fragment.SettingsFragment
import com.drataro.mch.ui.fragment.TransactionFragment
import com.drataro.mch.ui.presenter.MainAtPresenter
import com.drataro.mch.ui.view.IMainAtView
import com.drataro.mch.ui.view.NoScrollViewPager
import com.drataro.mch.util.GethUtil

class MainActivity : BaseActivity<IMainAtView, MainAtPresenter>(), ViewPager.OnPageChangeListener,
    IMainAtView {
    @BindView(R.id.llButtom)
    internal lateinit var mLlButtom: LinearLayout
    @BindView(R.id.llGame)
    internal lateinit var mLlGame: LinearLayout
    @BindView(R.id.tvGameNormal)
    internal lateinit var mTvGameNormal: TextView
    @BindView(R.id.tabbar1_text)
    internal lateinit var mTabbar1Text: TextView
    @BindView(R.id.llAsset)
    internal lateinit var mLlAsset: LinearLayout
    @BindView(R.id.tvAssetNormal)
    internal lateinit var mTvAssetNormal: TextView
    @BindView(R.id.tabbar3_text)
    internal lateinit var mTabbar3Text: TextView
    @BindView(R.id.llTransaction)
    internal lateinit var mLlTransaction: LinearLayout
    @BindView(R.id.tvTransactionNormal)
    internal lateinit var mTvTransactionNormal: TextView
    @BindView(R.id.tabbar4_text)
    internal lateinit var mTabbar4Text: TextView
    @BindView(R.id.llSetting)
    internal lateinit var mLlSetting: LinearLayout
    @BindView(R.id.tvSettingNormal)
    internal lateinit var mTvSettingNormal: TextView
    @BindView(R.id.tabbar5_text)
    internal lateinit var mTabbar5Text: TextView
    @BindView(R.id.vpContent)
    internal lateinit var mVpContent: NoScrollViewPager
    @BindView(R.id.show_menu_button)
    internal lateinit var mShowMenuButton: LinearLayout
    @BindView(R.id.show_menu_arrow)
    internal lateinit var mShowMenuArrow: ImageView

    /**
     * The order of adds fixes page indices (0 dapps, 1 token, 2 transaction, 3 settings);
     * bottomBtnClick and jumpToPage rely on this order.
     */
    private val mFragmentList = ArrayList<BaseFragment<*, *>>(4)

    override fun provideContentViewId(): Int {
        return R.layout.activity_main
    }

    override fun createPresenter(): MainAtPresenter {
        return MainAtPresenter(this)
    }

    override fun isToolbarCanBack(): Boolean {
        return false
    }

    override fun initView() {
        mTopBar.visibility = View.GONE


        // With only four pages, a limit of 4 keeps every page alive, so switching tabs never
        // recreates a fragment or drops its state.
        mVpContent.offscreenPageLimit = 4// specify how many fragments cached


        // Reading each lazy property here is what first creates its fragment.
        mFragmentList.add(dappsFragment)
        mFragmentList.add(tokenFragment)
        mFragmentList.add(transactionFragment)
        mFragmentList.add(settingsFragment)
        mVpContent.adapter = CommonFragmentPagerAdapter(
            supportFragmentManager, mFragmentList
        )

        // The tab bar starts hidden; show_menu_button switches it between GONE and VISIBLE.
        mLlButtom.visibility = View.GONE
        mShowMenuArrow.setImageDrawable(getDrawable(R.drawable.icons8_back_50))


        // The pager starts at item 0, so this call also runs the hardReload branch in jumpToPage,
        // and any exception from it is swallowed.
        jumpToPage(0)
        //if not register token to server
        if (GethUtil.readFCMToken().isEmpty()) {
            GethUtil.sendRegistrationToServer()
        }
    }


    override fun initListener() {
        mLlGame.setOnClickListener { v -> bottomBtnClick(v) }
        mLlAsset.setOnClickListener { v -> bottomBtnClick(v) }
        mLlTransaction.setOnClickListener { v -> bottomBtnClick(v) }
        mLlSetting.setOnClickListener { v -> bottomBtnClick(v) }
        mVpContent.setOnPageChangeListener(this)
        mShowMenuButton.setOnClickListener {
            if (mLlButtom.visibility == View.VISIBLE) {
                mLlButtom.visibility = View.GONE
                mShowMenuArrow.setImageDrawable(getDrawable(R.drawable.icons8_back_50))
            } else {
                mLlButtom.visibility = View.VISIBLE
                mShowMenuArrow.setImageDrawable(getDrawable(R.drawable.icons8_back_50))
            }
        }
    }

    override fun init() {

    }

    /**
     * Sends the app to the home screen,
     * unless the game tab is shown and handles the back press itself.
     */
    override fun onBackPressed() {
        // The first fragment is only asked when page 0 is current, and its true result means it
        // consumed the press; on the other pages back always goes home.
        if (!(mVpContent.currentItem == 0 && dappsFragment.onBackPressed())) {
            // Starting the HOME intent instead of calling super leaves this activity unfinished in
            // the background, so returning to the app resumes it.
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
        }
    }

    private fun bottomBtnClick(view: View) {
        // Any view id other than the three listed, including llGame, falls through to page 0.
        var position = 0
        when (view.id) {
            R.id.llAsset -> position = 1
            R.id.llTransaction -> position = 2
            R.id.llSetting -> position = 3
            else -> {
            }
        }
        jumpToPage(position)
    }

    /**
     * Choosing page 0 while it is already shown reloads that fragment rather than doing nothing.
     * An index outside 0..3 still dims every tab but changes no page and highlights none.
     */
    fun jumpToPage(index: Int) {
        setTransparency()
        when (index) {
            0 -> {
                if (mVpContent.currentItem == 0) {
                    try {
                        dappsFragment.hardReload()
                    } catch (e: Exception) {
                    }

                }
                mVpContent.setCurrentItem(0, true)
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other views sharing the same drawable resource.
                mTvGameNormal.background.mutate().setAlpha(255)
                mTabbar1Text.alpha = 1f
            }
            1 -> {
                mVpContent.setCurrentItem(1, true)
                mTvAssetNormal.background.mutate().setAlpha(255)
                mTabbar3Text.alpha = 1f
            }
            2 -> {
                mVpContent.setCurrentItem(2, true)
                mTvTransactionNormal.background.mutate().setAlpha(255)
                mTabbar4Text.alpha = 1f
            }
            3 -> {
                mVpContent.setCurrentItem(3, true)
                mTvSettingNormal.background.mutate().setAlpha(255)
                mTabbar5Text.alpha = 1f
            }
        }
    }

    private fun setTransparency() {
        // 150 / 255 ≈ 0.588, the same fraction as the background alpha of 150 on the 0..255 scale,
        // so icons and labels dim equally.
        val transparency = (150 / 255.0).toFloat()
        mTvGameNormal.background.mutate().setAlpha(150)
        mTvAssetNormal.background.mutate().setAlpha(150)
        mTvTransactionNormal.background.mutate().setAlpha(150)
        mTvSettingNormal.background.mutate().setAlpha(150)

        mTabbar1Text.alpha = transparency
        mTabbar3Text.alpha = transparency
        mTabbar4Text.alpha = transparency
        mTabbar5Text.alpha = transparency
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Selection changes are not tracked here; tab highlighting changes only through jumpToPage.
     */
    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Each lazy fragment is built once, on first access in initView; onBackPressed and jumpToPage
     * use this same instance.
     */
    val dappsFragment: MCHFragment by lazy { MCHFragment() }

    private val tokenFragment: AssetFragment by lazy { AssetFragment() }

    private val transactionFragment: TransactionFragment by lazy { TransactionFragment() }

    private val settingsFragment: SettingsFragment by lazy { SettingsFragment() }

    companion object {
        private val TAG = "MainActivity"
        /**
         * Looks up the internal status_bar_height dimension id by reflection and converts it to
         * pixels with the given context's resources. It returns -1 when any step throws, for
         * example when the class or field cannot be found.
         */
        fun getStatusHeight(context: Context): Int {

            var statusHeight = -1
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val dimens = clazz.newInstance()
                // The field's value is a resource id, not a size; it is parsed from its string
                // form before being resolved to pixels.
                val height = Integer.parseInt(clazz.getField("status_bar_height")[dimens].toString())
                statusHeight = context.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return statusHeight
        }
    }
}
