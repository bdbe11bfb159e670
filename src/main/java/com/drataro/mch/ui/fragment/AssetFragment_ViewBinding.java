/*
 * Looks up each of the assets page's views by id under the given root and assigns it to the
 * matching AssetFragment field, then sets all those fields back to null on unbind. Each lookup
 * checks both that the view exists and that it has the stated type, and throws otherwise. The
 * page's layout must therefore contain every one of these ids with views of those types.
 */
package com.drataro.mch.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drataro.mch.R;
import com.drataro.mch.ui.view.ExpandableHeightGridView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds the assets page's wallet header, buttons and hero grid to its fields.
 */
public final class AssetFragment_ViewBinding implements Unbinder {
  private AssetFragment target;

  @UiThread
  public AssetFragment_ViewBinding(AssetFragment target, View source) {
    // target is kept so that unbind can clear the same fragment's fields.
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
    // current_wallet_area is typed as QMUILinearLayout, so a plain LinearLayout under that id
    // would fail the type check.
    target.currentWalletLayout = Utils.findRequiredViewAsType(source, R.id.current_wallet_area, "field 'currentWalletLayout'", QMUILinearLayout.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.walletAddress = Utils.findRequiredViewAsType(source, R.id.wallet_address, "field 'walletAddress'", TextView.class);
    target.totalBalance = Utils.findRequiredViewAsType(source, R.id.total_balance, "field 'totalBalance'", TextView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", QMUIRoundButton.class);
    target.receiveButton = Utils.findRequiredViewAsType(source, R.id.receive_button, "field 'receiveButton'", QMUIRoundButton.class);
    target.emptyViewHeroes = Utils.findRequiredViewAsType(source, R.id.emptyView_heroes, "field 'emptyViewHeroes'", QMUIEmptyView.class);
    // An ExpandableHeightGridView, whose expanded mode measures all of its rows at once instead of
    // only the visible ones.
    target.gridHeroes = Utils.findRequiredViewAsType(source, R.id.grid_heroes, "field 'gridHeroes'", ExpandableHeightGridView.class);
    target.adPlayButton = Utils.findRequiredViewAsType(source, R.id.ad_play_button, "field 'adPlayButton'", QMUIRoundButton.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AssetFragment target = this.target;
    // Unbinding twice throws, as target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views it was bound to.
    target.mTopBar = null;
    target.mPullRefreshLayout = null;
    target.currentWalletLayout = null;
    target.accountName = null;
    target.walletAddress = null;
    target.totalBalance = null;
    target.sendButton = null;
    target.receiveButton = null;
    target.emptyViewHeroes = null;
    target.gridHeroes = null;
    target.adPlayButton = null;
    target.sv = null;
  }
}
