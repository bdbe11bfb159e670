/*
 * Shows the current wallet's name, address, selected token balance and a grid of collectible
 * assets, and keeps them fresh. Balances are read from the chain for each selected Balances row
 * inside one Realm transaction, and the first row's display text is posted to the total label.
 * Assets are fetched over HTTP, mapped from raw JSON maps into OpenSeaAsset objects and copied
 * into the list the grid adapter holds. Refreshes start from onResume, pull-to-refresh and a
 * one-minute timer, all on background threads, and view changes are posted back through
 * UIUtils.postTaskSafely. initView reads gethAccountHelper and currentAccount, which init sets.
 */
package com.drataro.mch.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.BindView
import com.google.gson.Gson
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.drataro.mch.R
import com.drataro.mch.db.Balances
import com.drataro.mch.model.GethAccount
import com.drataro.mch.model.OpenSeaAsset
import com.drataro.mch.network.RetrofitManager
import com.drataro.mch.ui.activity.AdPageActivity
import com.drataro.mch.ui.activity.AssetDetailActivity
import com.drataro.mch.ui.activity.MainActivity
import com.drataro.mch.ui.activity.SendActivity
import com.drataro.mch.ui.adapter.AssetAdapter
import com.drataro.mch.ui.base.BaseActivity
import com.drataro.mch.ui.base.BaseFragment
import com.drataro.mch.ui.presenter.TokenFgPresenter
import com.drataro.mch.ui.view.ExpandableHeightGridView
import com.drataro.mch.ui.view.ITokenFgView
import com.drataro.mch.util.GethAccountHelper
import com.drataro.mch.util.GethBigInt
import com.drataro.mch.util.GethBoundContract
import com.drataro.mch.util.GethUtil
import com.drataro.mch.util.RealmHelper
import com.drataro.mch.util.UIUtils
import java.io.IOException
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.ethereum.geth.Account
import retrofit2.Response

/**
 * Acts as the view for TokenFgPresenter and also owns the refresh logic; the presenter is built
 * from the hosting activity in createPresenter.
 */
class AssetFragment : BaseFragment<ITokenFgView, TokenFgPresenter>(), ITokenFgView {

    private lateinit var currentAccount: GethAccount

    private lateinit var gethAccountHelper: GethAccountHelper
    /**
     * Only assigned in initView when the helper reports that the current address exists;
     * updateBalance(Balances) checks the same condition before the ether branch reads it.
     */
    private lateinit var account: Account
    private lateinit var heroesAdapter: AssetAdapter
    /**
     * This is the same object the adapter holds, and its contents are only modified inside tasks
     * posted by updateAssets.
     */
    private lateinit var heroList: MutableList<OpenSeaAsset>
    /**
     * Millisecond time of the last asset fetch attempt; at zero the ten-minute gate in
     * updateAssets always passes, so the first call fetches.
     */
    private var assetUpdateTime: Long = 0
    /**
     * The null check in init keeps a second init from scheduling another timer, and onDestroy sets
     * it back to null.
     */
    private var timer: Timer? = null

    @BindView(R.id.topbar)
    internal lateinit var mTopBar: QMUITopBar

    @BindView(R.id.pull_to_refresh)
    internal lateinit var mPullRefreshLayout: QMUIPullRefreshLayout

    @BindView(R.id.current_wallet_area)
    internal lateinit var currentWalletLayout: QMUILinearLayout

    @BindView(R.id.account_name)
    internal lateinit var accountName: TextView

    @BindView(R.id.wallet_address)
    internal lateinit var walletAddress: TextView

    @BindView(R.id.total_balance)
    internal lateinit var totalBalance: TextView

    @BindView(R.id.send_button)
    internal lateinit var sendButton: QMUIRoundButton

    @BindView(R.id.receive_button)
    internal lateinit var receiveButton: QMUIRoundButton

    @BindView(R.id.emptyView_heroes)
    internal lateinit var emptyViewHeroes: QMUIEmptyView

    @BindView(R.id.grid_heroes)
    internal lateinit var gridHeroes: ExpandableHeightGridView

    @BindView(R.id.ad_play_button)
    internal lateinit var adPlayButton: QMUIRoundButton

    @BindView(R.id.scroll_view)
    internal lateinit var sv: ScrollView

    override fun init() {
        gethAccountHelper = GethAccountHelper(context!!)
        currentAccount = GethUtil.currentAccount
        if (timer == null) {
            timer = Timer()
            // Refresh the balance every minute while the app is in the foreground
            timer!!.schedule(object : TimerTask() {
                // Runs on the Timer's own thread, so updateEthBalance is called off the UI thread,
                // and the call is skipped while the app is in the background.
                override fun run() {
                    if (UIUtils.isForeground) {
                        updateEthBalance()
                    }
                }
            }, 1000 * 60, 1000 * 60)
        }
    }

    override fun initData() {

        mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {}

            override fun onMoveRefreshView(offset: Int) {}

            // Balance and assets update one after the other on a new thread, and finishRefresh is
            // posted only after both return. When updateAssets exits early because of its
            // ten-minute gate, the spinner stops right after the balance update.
            override fun onRefresh() {
                Thread(Runnable {
                    updateEthBalance()
                    updateAssets()
                    UIUtils.postTaskSafely {
                        mPullRefreshLayout.finishRefresh()
                    }
                }).start()
            }
        })
    }

    override fun provideContentViewId(): Int {
        return R.layout.fragment_asset
    }

    override fun initView(rootView: View) {
        initTopBar()
        val radius = QMUIDisplayHelper.dp2px(context, 15)
        val shadowElevation = QMUIDisplayHelper.dp2px(context, 14)
        currentWalletLayout.setRadiusAndShadow(radius, shadowElevation, 0.25f)
        if (gethAccountHelper.isExist(currentAccount.address)) {
            account = GethUtil.getAccount(currentAccount.address)!!
        }
        accountName.text = currentAccount.name
        walletAddress.text = currentAccount.address
        heroList = ArrayList()
        // The adapter keeps this exact list, which is why updateAssets changes its contents rather
        // than replacing the field.
        heroesAdapter = AssetAdapter(heroList, context!!)
        gridHeroes.adapter = heroesAdapter
        gridHeroes.isExpanded = true
        gridHeroes.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val asset = heroesAdapter.getItem(position)
                val intent = Intent(context, AssetDetailActivity::class.java)
                // The tapped asset is passed to the detail screen as a Gson JSON string under the
                // extra named asset.
                intent.putExtra("asset", Gson().toJson(asset))
                (activity as MainActivity).jumpToActivity(intent)
            }
        heroesAdapter.notifyDataSetChanged()
        emptyViewHeroes.setTitleColor(UIUtils.getColor(R.color.text_color))
        adPlayButton.visibility = View.GONE
    }

    override fun initListener() {
        receiveButton.setOnClickListener {
            // The receive dialog opens only when UIUtils.checkBackUp returns true for the hosting
            // activity.
            if(UIUtils.checkBackUp(activity!!)) {
                showAccountDialog()
            }
        }

        sendButton.setOnClickListener {
            val intent = Intent(activity, SendActivity::class.java)
            val helper = RealmHelper.getInstance()
            // first() throws when no balance is selected. In that case default markets are added
            // and balances refreshed on a worker thread, and the lookup is retried once. A second
            // failure is not caught.
            val balance: Balances = try {
                helper.findAllSelectedBalances().first()!!
            } catch (e: Exception) {
                gethAccountHelper.addDefaultMarkets(currentAccount)
                Thread(Runnable { updateEthBalance() }).start()
                helper.findAllSelectedBalances().first()!!
            }
            val token = balance.markets.token
            intent.putExtra("symbol", token.symbol)
            intent.putExtra("decimal", token.decimals)
            intent.putExtra("name", token.name)
            intent.putExtra("total_balance", balance.balanceForLogic)
            intent.putExtra("is_from_dapp", false)
            (activity as MainActivity).jumpToActivity(intent)
            // The helper is destroyed only after the extras have been copied out of balance, which
            // was loaded through this helper.
            helper.destroy()
        }
        adPlayButton.setOnClickListener {
            (activity as MainActivity).jumpToActivity(AdPageActivity::class.java)
        }
    }

    private fun initTopBar() {
        mTopBar.setTitle(R.string.assets)
        mTopBar.setBackgroundColor(UIUtils.getColor(R.color.title_bar_color))
        // The bar gets its title and color here but is hidden.
        mTopBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        Thread(Runnable {
            updateEthBalance()
            updateAssets()
        }).start()
        // Scrolls to the top on every resume without waiting for the refresh thread started above.
        sv.smoothScrollTo(0, 0)
    }


    override fun onDestroy() {
        // cancel stops further runs, purge drops the cancelled task from the queue, and the null
        // lets a later init create a new timer.
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        super.onDestroy()
    }

    @Synchronized
    fun updateEthBalance() {
        if (!UIUtils.isNetworkAvailable) {
            return
        }
        val helper = RealmHelper.getInstance()
        try {
            updateBalance(helper)
        } catch (e: Exception) {
            Log.e("error", "network error", e)
        } finally {
            helper.destroy()
        }
    }

    @Synchronized
    fun updateAssets() {
        if (!UIUtils.isNetworkAvailable) {
            return
        }
        val now = System.currentTimeMillis()
        // Fetch assets at most once every ten minutes
        if (Math.abs(assetUpdateTime - now) < 1000 * 60 * 10) {
            return
        }
        // The time is stored before the request, so a fetch that fails also waits ten minutes
        // before the next attempt.
        assetUpdateTime = now
        // The loading state is shown only when nothing is displayed yet, so existing items stay
        // visible during a refresh.
        if (heroList.isEmpty()) {
            UIUtils.postTaskSafely {
                emptyViewHeroes.show(true)
            }
        }
        try {
            // The wallet address and this contract address are both sent as request parameters.
            val lastList = getAssets("0xF915bbFBB6C097DC327e64eEc55E9eF4D110d627")
            if (lastList != null) {
                // The list is changed in place, on the UI thread, because the adapter holds this
                // same list object. Replacing the field would leave the grid showing the old data.
                UIUtils.postTaskSafely {
                    heroList.clear()
                    heroList.addAll(lastList)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "network error", e)
        }
        // Posted whether the fetch succeeded, returned null or threw, and after the list update
        // task, so the loading state from above is replaced by either the empty message or the
        // grid.
        UIUtils.postTaskSafely {
            updateEmptyView()
            heroesAdapter.notifyDataSetChanged()
        }
    }

    @Throws(IOException::class)
    private fun getAssets(contract: String): List<OpenSeaAsset>? {
        val res: Response<Map<String, Any>> = RetrofitManager.getOpenSeaApi().assetList(
            currentAccount.address,
            contract
        ).execute()
        val code = res.code()
        val response = res.body()
        // Only an HTTP 200 with a body counts as success; any other outcome shows a toast and
        // returns null, leaving the current list untouched.
        if (res.isSuccessful && code == 200 && response != null) {
            val assetsMapList = response["assets"] as List<Map<String, Any>>?
            val assets = ArrayList<OpenSeaAsset>(assetsMapList!!.size)
            for (assetMap in assetsMapList) {
                // Each missing string field becomes an empty string, while an absent assets list
                // or asset_contract map throws through !!, which updateAssets catches and logs.
                val contractMap = assetMap["asset_contract"] as Map<String, Any>?
                val asset = OpenSeaAsset(
                    assetMap["token_id"] as String? ?: "",
                    assetMap["image_preview_url"] as String? ?: "",
                    assetMap["image_thumbnail_url"] as String? ?: "",
                    assetMap["name"] as String? ?: "",
                    assetMap["description"] as String? ?: "",
                    contractMap!!["address"] as String? ?: "",
                    contractMap["name"] as String? ?: "",
                    contractMap["symbol"] as String? ?: "",
                    contractMap["image_url"] as String? ?: "",
                    contractMap["description"] as String? ?: ""
                )
                assets.add(asset)
            }
            return assets
        } else {
            UIUtils.showToastSafely("get assets url failed")
        }
        return null
    }


    private fun updateBalance(helper: RealmHelper) {
        println("updateBalance(realmHelper: RealmHelper)")
        val realm = helper.realm
        val balances = helper.findAllSelectedBalances()
        // With no selected balances there is nothing to update, so the total label keeps its
        // previous text.
        if (balances.size == 0) {
            return
        }
        // The balance reads for all selected rows run inside one Realm write transaction, so every
        // setBalance write is committed together when the loop ends.
        realm.executeTransaction {
            for (selectedBalance in balances) {
                updateBalance(selectedBalance)
            }
        }
        // Only the first selected balance drives the total label, the same row the send button
        // picks with first().
        val balance = balances.first()
        if (balance != null) {
            val total = balance.balanceAndSymbolForDisplay
            if (total != null) {
                println("total:$total")
                UIUtils.postTaskSafely {
                    totalBalance.text = total
                    totalBalance.invalidate()
                }
            }
        }
    }

    private fun updateBalance(balance: Balances) {
        if (!gethAccountHelper.isExist(currentAccount.address)) {
            return
        }
        try {
            val token = balance.markets.token
            val value: BigDecimal
            // Ether is read from the Geth account and scaled by token.decimals through
            // GethBigInt.get; other tokens are read from their contract for the wallet address. A
            // failure for one token is logged and leaves that row's stored balance unchanged, and
            // the loop moves on to the next row.
            if (token.isEther) {
                value = GethBigInt.get(GethUtil.getEthereumBalance(account), token.decimals)
            } else {
                value = GethBoundContract.getBalance(token, currentAccount.address)
            }
            balance.setBalance(value)
        } catch (e: Exception) {
            Log.e("error", "update balance failed.", e)
        }
    }

    private fun showAccountDialog() {
        // Nothing is shown when the fragment has no fragment manager.
        fragmentManager?.let { AccountDialogFragment().show(it, "AccountDialogFragment") }
    }

    override fun createPresenter(): TokenFgPresenter {
        return TokenFgPresenter(activity as BaseActivity<*, *>)
    }

    @UiThread
    private fun updateEmptyView() {
        if (heroList.isEmpty()) {
            emptyViewHeroes.show(UIUtils.getString(R.string.empty_heroes), null)
        } else {
            emptyViewHeroes.hide()
        }
    }
}
