/*
 * Binds DestinationFragment's view fields to the views in its layout and later releases them. The
 * constructor looks each id up under source and stores the view in the matching field. unbind sets
 * those fields back to null and clears target, so each binding can be released once. Fragment code
 * that reads the fields must run between binding and unbind.
 */
package com.selnotia.destination;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;

public class DestinationFragment_ViewBinding implements Unbinder {
  private DestinationFragment target;

  @UiThread
  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so the layout must contain all thirteen views.
    target.clDestination = Utils.findRequiredViewAsType(source, Ids.cl_destination, "field 'clDestination'", ConstraintLayout.class);
    target.lineLeft = Utils.findRequiredViewAsType(source, Ids.line_left, "field 'lineLeft'", Guideline.class);
    target.lineRight = Utils.findRequiredViewAsType(source, Ids.line_right, "field 'lineRight'", Guideline.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, Ids.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, Ids.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, Ids.tv_right, "field 'tvRight'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, Ids.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.etDestination = Utils.findRequiredViewAsType(source, Ids.et_destination, "field 'etDestination'", EditText.class);
    target.tabDestination = Utils.findRequiredViewAsType(source, Ids.tab_destination, "field 'tabDestination'", TabLayout.class);
    target.shadowDestination = Utils.findRequiredViewAsType(source, Ids.shadow_destination, "field 'shadowDestination'", ShadowLayout.class);
    target.recycleDestinationLeft = Utils.findRequiredViewAsType(source, Ids.recycle_destination_left, "field 'recycleDestinationLeft'", RecyclerView.class);
    target.recycleDestinationRight = Utils.findRequiredViewAsType(source, Ids.recycle_destination_right, "field 'recycleDestinationRight'", RecyclerView.class);
    target.searchDestination = Utils.findRequiredViewAsType(source, Ids.search_destination, "field 'searchDestination'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; fragment code that reads
    // them afterwards gets null.
    target.clDestination = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.clRoot = null;
    target.etDestination = null;
    target.tabDestination = null;
    target.shadowDestination = null;
    target.recycleDestinationLeft = null;
    target.recycleDestinationRight = null;
    target.searchDestination = null;
  }
}
