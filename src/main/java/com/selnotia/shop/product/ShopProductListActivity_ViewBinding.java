/*
 * Connects ShopProductListActivity to its layout. The constructor looks up three required views
 * and stores them in the activity's fields, then attaches a debounced click listener to each of
 * the four condition labels, all of which forward to onViewClicked. References to the labels are
 * kept so that unbind can detach their listeners. unbind may run only once: it clears the target
 * first, then nulls the fields and removes the listeners.
 */
package com.selnotia.shop.product;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnotia.shop.ShopViewIds;

public class ShopProductListActivity_ViewBinding implements Unbinder {
  private ShopProductListActivity target;

  private View viewConditionSort;

  private View viewConditionDeparture;

  private View viewConditionDestination;

  private View viewConditionFilter;

  @UiThread
  public ShopProductListActivity_ViewBinding(final ShopProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, ShopViewIds.et_search, "field 'etSearch'", EditText.class);
    target.tlProduct = Utils.findRequiredViewAsType(source, ShopViewIds.tl_product, "field 'tlProduct'", TabLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, ShopViewIds.rv_product, "field 'rvProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, ShopViewIds.tv_condition_sort, "method 'onViewClicked'");
    viewConditionSort = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
    // tap toggles a panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_condition_departure, "method 'onViewClicked'");
    viewConditionDeparture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_condition_destination, "method 'onViewClicked'");
    viewConditionDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ShopViewIds.tv_condition_filter, "method 'onViewClicked'");
    viewConditionFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductListActivity target = this.target;
    // A second unbind throws here instead of failing later on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tlProduct = null;
    target.rvProduct = null;

    // Removing the listeners stops the retained label views from calling into the activity after
    // unbinding.
    viewConditionSort.setOnClickListener(null);
    viewConditionSort = null;
    viewConditionDeparture.setOnClickListener(null);
    viewConditionDeparture = null;
    viewConditionDestination.setOnClickListener(null);
    viewConditionDestination = null;
    viewConditionFilter.setOnClickListener(null);
    viewConditionFilter = null;
  }
}
