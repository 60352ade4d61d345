/*
 * Finds the search field, the clear button and the result list in the source view, and routes
 * clicks on the clear and cancel views to onViewClicked through a DebouncingOnClickListener. The
 * two clickable views are kept in fields so unbind() can remove their listeners, and a second
 * unbind() throws.
 */
package com.selnotia.shop.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.shop.ShopViewIds;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View ivCloseView;

  private View cancelView;

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, ShopViewIds.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, ShopViewIds.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // A single lookup serves both the field and the click listener, with castView checking that
    // the view is an ImageView.
    target.ivClose = Utils.castView(view, ShopViewIds.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, ShopViewIds.rv_search, "field 'rvSearch'", RecyclerView.class);
    // tv_cancel has no field on the activity; it is bound only for the click method.
    view = Utils.findRequiredView(source, ShopViewIds.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView){
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClose = null;
    target.rvSearch = null;

    // Removing the listeners drops their references to the activity, whose fields have just been
    // cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
