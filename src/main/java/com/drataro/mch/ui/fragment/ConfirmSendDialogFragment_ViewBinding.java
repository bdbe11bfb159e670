/*
 * Assigns ConfirmSendDialogFragment's password field and five transaction detail text views from
 * the views found by id under the given root, and sets them all back to null on unbind.
 */
package com.drataro.mch.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drataro.mch.R;

/**
 * Binds the confirm dialog's password field and transaction details to its fields.
 */
public final class ConfirmSendDialogFragment_ViewBinding implements Unbinder {
  private ConfirmSendDialogFragment target;

  @UiThread
  public ConfirmSendDialogFragment_ViewBinding(ConfirmSendDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has another type, so the dialog's layout
    // needs all six ids.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.tvNonce = Utils.findRequiredViewAsType(source, R.id.nonce, "field 'tvNonce'", TextView.class);
    target.transactionFrom = Utils.findRequiredViewAsType(source, R.id.transaction_from, "field 'transactionFrom'", TextView.class);
    target.transactionTo = Utils.findRequiredViewAsType(source, R.id.transaction_to, "field 'transactionTo'", TextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transactionAmount'", TextView.class);
    target.transactionGasFee = Utils.findRequiredViewAsType(source, R.id.transaction_gasFee, "field 'transactionGasFee'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmSendDialogFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The password's EditText is released with the rest, so its text is no longer reachable
    // through the fragment.
    target.password = null;
    target.tvNonce = null;
    target.transactionFrom = null;
    target.transactionTo = null;
    target.transactionAmount = null;
    target.transactionGasFee = null;
  }
}
