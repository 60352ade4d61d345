/*
 * Binds PreLiveListActivity's back button and RecyclerView by id and forwards back-button clicks
 * through a debouncing listener to OnClick. unbind clears both fields and the listener, and throws
 * if called again, because target is null after the first call.
 */
package com.selnotia.supplierlive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLiveListActivity_ViewBinding implements Unbinder {
  private PreLiveListActivity target;

  private View backClickView;

  @UiThread
  public PreLiveListActivity_ViewBinding(final PreLiveListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recycle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
