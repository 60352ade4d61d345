/*
 * Attaches view fields of ShopProductContentIntroduceProxy to views looked up by id in a source
 * view, and detaches them again. The constructor fills every field at once, so each layout given
 * to it must hold all of these ids. Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type, and the quoted field name goes into that error. unbind() nulls every field
 * and may be called only once per binding.
 */
package com.selnotia.shop.product.helper;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.selnotia.shop.ShopViewIds;

public class ShopProductContentIntroduceProxy_ViewBinding implements Unbinder {
  /**
   * Holds the proxy only until unbind(); once it is null, the binding counts as cleared.
   */
  private ShopProductContentIntroduceProxy target;

  /**
   * Must run on the UI thread, after the proxy's layout has been inflated into source.
   */
  @UiThread
  public ShopProductContentIntroduceProxy_ViewBinding(ShopProductContentIntroduceProxy target,
      View source) {
    this.target = target;

    // The radio group and its four buttons switch between four content sections: picture-text,
    // trip, cost and tips.
    target.group = Utils.findRequiredViewAsType(source, ShopViewIds.rg_introduce, "field 'group'", RadioGroup.class);
    target.rbPictext = Utils.findRequiredViewAsType(source, ShopViewIds.rb_pictext, "field 'rbPictext'", RadioButton.class);
    target.clPicText = Utils.findRequiredViewAsType(source, ShopViewIds.cl_introduce_pictext, "field 'clPicText'", ConstraintLayout.class);
    // This WebView comes from the com.tencent.smtt.sdk package, not android.webkit, so the proxy
    // field must be declared with that type or the cast fails.
    target.wvPictext = Utils.findRequiredViewAsType(source, ShopViewIds.wb_introduce_pictext, "field 'wvPictext'", WebView.class);
    target.rbTrip = Utils.findRequiredViewAsType(source, ShopViewIds.rb_trip, "field 'rbTrip'", RadioButton.class);
    target.rvTrip = Utils.findRequiredViewAsType(source, ShopViewIds.rv_introduce_trip, "field 'rvTrip'", RecyclerView.class);
    target.rbCost = Utils.findRequiredViewAsType(source, ShopViewIds.rb_cost, "field 'rbCost'", RadioButton.class);
    target.clCost = Utils.findRequiredViewAsType(source, ShopViewIds.cl_introduce_cost, "field 'clCost'", ConstraintLayout.class);
    // Two text views hold the cost section's "include" and "exclude" texts.
    target.tvCostInclude = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_cost_include_human, "field 'tvCostInclude'", TextView.class);
    target.tvCostExclude = Utils.findRequiredViewAsType(source, ShopViewIds.tv_introduce_cost_uninclude_human, "field 'tvCostExclude'", TextView.class);
    target.rbTip = Utils.findRequiredViewAsType(source, ShopViewIds.rb_tip, "field 'rbTip'", RadioButton.class);
    target.clTip = Utils.findRequiredViewAsType(source, ShopViewIds.cl_introduce_tip, "field 'clTip'", ConstraintLayout.class);
    // The tip section is a fixed table of four rows, each with a row view, a text view and a
    // description view, so it can show at most four tips.
    target.trOne = Utils.findRequiredViewAsType(source, ShopViewIds.tr_one, "field 'trOne'", TableRow.class);
    target.tvOneText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_one_text, "field 'tvOneText'", TextView.class);
    target.tvOneDesc = Utils.findRequiredViewAsType(source, ShopViewIds.tv_one_desc, "field 'tvOneDesc'", TextView.class);
    target.trTwo = Utils.findRequiredViewAsType(source, ShopViewIds.tr_two, "field 'trTwo'", TableRow.class);
    target.tvTwoText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_two_text, "field 'tvTwoText'", TextView.class);
    target.tvTwoDesc = Utils.findRequiredViewAsType(source, ShopViewIds.tv_two_desc, "field 'tvTwoDesc'", TextView.class);
    target.trThree = Utils.findRequiredViewAsType(source, ShopViewIds.tr_three, "field 'trThree'", TableRow.class);
    target.tvThreeText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_three_text, "field 'tvThreeText'", TextView.class);
    target.tvThreeDesc = Utils.findRequiredViewAsType(source, ShopViewIds.tv_three_desc, "field 'tvThreeDesc'", TextView.class);
    target.trFour = Utils.findRequiredViewAsType(source, ShopViewIds.tr_four, "field 'trFour'", TableRow.class);
    target.tvFourText = Utils.findRequiredViewAsType(source, ShopViewIds.tv_four_text, "field 'tvFourText'", TextView.class);
    target.tvFourDesc = Utils.findRequiredViewAsType(source, ShopViewIds.tv_four_desc, "field 'tvFourDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductContentIntroduceProxy target = this.target;
    // A second unbind() fails fast here instead of clearing a proxy that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a reentrant call also sees the
    // cleared state.
    this.target = null;

    // Every field set in the constructor is nulled here, so the proxy no longer holds views from
    // the released layout.
    target.group = null;
    target.rbPictext = null;
    target.clPicText = null;
    target.wvPictext = null;
    target.rbTrip = null;
    target.rvTrip = null;
    target.rbCost = null;
    target.clCost = null;
    target.tvCostInclude = null;
    target.tvCostExclude = null;
    target.rbTip = null;
    target.clTip = null;
    target.trOne = null;
    target.tvOneText = null;
    target.tvOneDesc = null;
    target.trTwo = null;
    target.tvTwoText = null;
    target.tvTwoDesc = null;
    target.trThree = null;
    target.tvThreeText = null;
    target.tvThreeDesc = null;
    target.trFour = null;
    target.tvFourText = null;
    target.tvFourDesc = null;
  }
}
