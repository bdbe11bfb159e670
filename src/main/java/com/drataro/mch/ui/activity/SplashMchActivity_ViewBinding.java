/*
 * Binds the splash activity's single welcome button from its layout and clears it again on unbind,
 * which throws if called a second time.
 */
package com.drataro.mch.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drataro.mch.R;

public final class SplashMchActivity_ViewBinding implements Unbinder {
  private SplashMchActivity target;

  @UiThread
  public SplashMchActivity_ViewBinding(SplashMchActivity target) {
    // Searches the activity window's decor view, so welcome_button must already be in the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashMchActivity_ViewBinding(SplashMchActivity target, View source) {
    this.target = target;

    target.welcomeButton = Utils.findRequiredViewAsType(source, R.id.welcome_button, "field 'welcomeButton'", Button.class);
  }

  @Override
  public void unbind() {
    SplashMchActivity target = this.target;
    // Target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeButton = null;
  }
}
