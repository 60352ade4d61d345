/*
 * Connects three views of WalletActivity to its fields by resource ID. The constructor fills the
 * fields from the given source view. unbind nulls them again and drops the target, so a second
 * unbind call fails.
 */
package com.selnotia.mine.bussiness.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnotia.mine.MineIds;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the view is missing or has the wrong
    // type.
    target.mineWalletMoneyTv = Utils.findRequiredViewAsType(source, MineIds.mine_wallet_money_tv, "field 'mineWalletMoneyTv'", TextView.class);
    target.mineWalletMoneyTv2 = Utils.findRequiredViewAsType(source, MineIds.mine_wallet_money_tv2, "field 'mineWalletMoneyTv2'", TextView.class);
    target.mineWalletMenuRecy = Utils.findRequiredViewAsType(source, MineIds.mine_wallet_menu_recy, "field 'mineWalletMenuRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineWalletMoneyTv = null;
    target.mineWalletMoneyTv2 = null;
    target.mineWalletMenuRecy = null;
  }
}
