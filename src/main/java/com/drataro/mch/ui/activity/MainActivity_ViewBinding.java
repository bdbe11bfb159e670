/*
 * Wires the MainActivity's view fields to views found by id in its layout, and releases them
 * again. Construction looks up each required view under the given root, casts it to the field's
 * type and stores it on the activity. unbind clears those fields, drops the reference to the
 * activity, then hands off to the base binding. Both run on the UI thread, and unbind may be
 * called only once, since a second call finds the target already null and throws.
 */
package com.drataro.mch.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drataro.mch.R;
import com.drataro.mch.ui.base.BaseActivity_ViewBinding;
import com.drataro.mch.ui.view.NoScrollViewPager;

public final class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; set to null by unbind, which is what marks the
   * binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root, so every bound id must be somewhere in the
    // activity's window once its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The superclass binding is built first with the same target and root, as Java requires before
    // this class's own fields are assigned.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the requested class, so a layout change that drops or retypes one of these views breaks
    // construction.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", NoScrollViewPager.class);
    target.mLlGame = Utils.findRequiredViewAsType(source, R.id.llGame, "field 'mLlGame'", LinearLayout.class);
    target.mTvGameNormal = Utils.findRequiredViewAsType(source, R.id.tvGameNormal, "field 'mTvGameNormal'", TextView.class);
    target.mLlAsset = Utils.findRequiredViewAsType(source, R.id.llAsset, "field 'mLlAsset'", LinearLayout.class);
    target.mTvAssetNormal = Utils.findRequiredViewAsType(source, R.id.tvAssetNormal, "field 'mTvAssetNormal'", TextView.class);
    target.mLlTransaction = Utils.findRequiredViewAsType(source, R.id.llTransaction, "field 'mLlTransaction'", LinearLayout.class);
    target.mTvTransactionNormal = Utils.findRequiredViewAsType(source, R.id.tvTransactionNormal, "field 'mTvTransactionNormal'", TextView.class);
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'mLlSetting'", LinearLayout.class);
    target.mTvSettingNormal = Utils.findRequiredViewAsType(source, R.id.tvSettingNormal, "field 'mTvSettingNormal'", TextView.class);
    target.mTabbar1Text = Utils.findRequiredViewAsType(source, R.id.tabbar1_text, "field 'mTabbar1Text'", TextView.class);
    target.mTabbar3Text = Utils.findRequiredViewAsType(source, R.id.tabbar3_text, "field 'mTabbar3Text'", TextView.class);
    target.mTabbar4Text = Utils.findRequiredViewAsType(source, R.id.tabbar4_text, "field 'mTabbar4Text'", TextView.class);
    target.mTabbar5Text = Utils.findRequiredViewAsType(source, R.id.tabbar5_text, "field 'mTabbar5Text'", TextView.class);
    target.mLlButtom = Utils.findRequiredViewAsType(source, R.id.llButtom, "field 'mLlButtom'", LinearLayout.class);
    target.mShowMenuButton = Utils.findRequiredViewAsType(source, R.id.show_menu_button, "field 'mShowMenuButton'", LinearLayout.class);
    target.mShowMenuArrow = Utils.findRequiredViewAsType(source, R.id.show_menu_arrow, "field 'mShowMenuArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mLlGame = null;
    target.mTvGameNormal = null;
    target.mLlAsset = null;
    target.mTvAssetNormal = null;
    target.mLlTransaction = null;
    target.mTvTransactionNormal = null;
    target.mLlSetting = null;
    target.mTvSettingNormal = null;
    target.mTabbar1Text = null;
    target.mTabbar3Text = null;
    target.mTabbar4Text = null;
    target.mTabbar5Text = null;
    target.mLlButtom = null;
    target.mShowMenuButton = null;
    target.mShowMenuArrow = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
