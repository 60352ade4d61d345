/*
 * Binds SupFragment's two layouts, banner, live icon, tabs and grid into the fragment's fields,
 * and routes taps on sup_live_iv to target.OnClick(v), which opens the live popup. Lookups throw
 * through ButterKnife's Utils when an id is missing or has the wrong type. unbind clears the
 * fields and then detaches the icon's listener from the view kept here, and it may run only once.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class SupFragment_ViewBinding implements Unbinder {
  private SupFragment target;

  /**
   * Holds the icon that has the listener, so unbind can detach it after target.supLiveIv is
   * nulled.
   */
  private View viewSupLiveIv;

  @UiThread
  public SupFragment_ViewBinding(final SupFragment target, View source) {
    this.target = target;

    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, ResId.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.clSup = Utils.findRequiredViewAsType(source, ResId.cl_sup, "field 'clSup'", ConstraintLayout.class);
    target.supBanner = Utils.findRequiredViewAsType(source, ResId.sup_banner, "field 'supBanner'", Banner.class);
    // Found and then cast, so one View object serves as the typed field and as the listener host.
    view = Utils.findRequiredView(source, ResId.sup_live_iv, "field 'supLiveIv' and method 'OnClick'");
    target.supLiveIv = Utils.castView(view, ResId.sup_live_iv, "field 'supLiveIv'", ImageView.class);
    viewSupLiveIv = view;
    // The debouncing wrapper stops a quick double tap from opening two popups at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.supTab = Utils.findRequiredViewAsType(source, ResId.sup_tab, "field 'supTab'", TabLayout.class);
    target.supRecycle = Utils.findRequiredViewAsType(source, ResId.sup_recycle, "field 'supRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.clSup = null;
    target.supBanner = null;
    target.supLiveIv = null;
    target.supTab = null;
    target.supRecycle = null;

    // The listener captures target, so it is removed to stop the icon from keeping the fragment
    // reachable.
    viewSupLiveIv.setOnClickListener(null);
    viewSupLiveIv = null;
  }
}
