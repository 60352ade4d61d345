/*
 * Connects ShopPrivateCustomActivity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and wires the confirm view to
 * onViewClicked. unbind later reverses all of this. The binding keeps the target and the confirm
 * view so that unbind can clear them.
 */
package com.selnotia.shop.privatecustom.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopPrivateCustomActivity_ViewBinding implements Unbinder {
  private ShopPrivateCustomActivity target;

  private View confirmView;

  @UiThread
  public ShopPrivateCustomActivity_ViewBinding(final ShopPrivateCustomActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, so the layout and
    // the field types must agree.
    target.rvBudget = Utils.findRequiredViewAsType(source, ShopViewIds.rv_budget, "field 'rvBudget'", RecyclerView.class);
    target.rvPlayRhythm = Utils.findRequiredViewAsType(source, ShopViewIds.rv_play_rhythm, "field 'rvPlayRhythm'", RecyclerView.class);
    target.rvHotel = Utils.findRequiredViewAsType(source, ShopViewIds.rv_hotel, "field 'rvHotel'", RecyclerView.class);
    target.rvFlight = Utils.findRequiredViewAsType(source, ShopViewIds.rv_flight, "field 'rvFlight'", RecyclerView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, ShopViewIds.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.etNote = Utils.findRequiredViewAsType(source, ShopViewIds.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, ShopViewIds.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap shows the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPrivateCustomActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBudget = null;
    target.rvPlayRhythm = null;
    target.rvHotel = null;
    target.rvFlight = null;
    target.rvTeacher = null;
    target.etNote = null;

    // Removing the listener lets the view drop the activity reference the listener captured.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
