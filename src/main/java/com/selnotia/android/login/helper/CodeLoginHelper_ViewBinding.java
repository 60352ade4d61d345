/*
 * Binds a CodeLoginHelper's fields to views inside a given layout and sends clicks on four of them
 * to the helper's single onViewClicked method. The constructor looks up each view by id and stops
 * with an exception if a view is missing or has the wrong type. It keeps the four clickable views
 * in its own fields so that unbind can detach their listeners later. unbind clears every binding
 * and may run only once.
 */
package com.selnotia.android.login.helper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.users.R;

public class CodeLoginHelper_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CodeLoginHelper target;

  /**
   * The clickable views are held here as well as on the target, so unbind can still remove their
   * listeners after it nulls the target's fields.
   */
  private View viewTvModeCode;

  private View viewTvPhoneNumPrefix;

  private View viewTvGetVerify;

  private View viewTvLogin;

  @UiThread
  public CodeLoginHelper_ViewBinding(final CodeLoginHelper target, View source) {
    this.target = target;

    View view;
    // A constraint-layout Group, so the helper can show or hide the whole code-login block through
    // one reference.
    target.group = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'group'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_mode_code, "field 'tvModeCode' and method 'onViewClicked'");
    target.tvModeCode = Utils.castView(view, R.id.tv_mode_code, "field 'tvModeCode'", TextView.class);
    viewTvModeCode = view;
    // The debouncing listener drops a click that comes right after another click. All four views
    // call the same onViewClicked, which has to tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_num_prefix_code, "field 'tvPhoneNumPrefix' and method 'onViewClicked'");
    target.tvPhoneNumPrefix = Utils.castView(view, R.id.tv_phone_num_prefix_code, "field 'tvPhoneNumPrefix'", TextView.class);
    viewTvPhoneNumPrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two input fields are only bound, with no listener, so they get no click handling here.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num_code, "field 'etPhoneNum'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerify'", TextView.class);
    viewTvGetVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login_code, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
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
    CodeLoginHelper target = this.target;
    // The target is cleared before any field, so a second call fails here instead of running into
    // the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.tvModeCode = null;
    target.tvPhoneNumPrefix = null;
    target.etPhoneNum = null;
    target.etVerify = null;
    target.tvGetVerify = null;
    target.tvLogin = null;

    // Removing each listener drops its anonymous class's reference to the helper, so the views no
    // longer keep it reachable.
    viewTvModeCode.setOnClickListener(null);
    viewTvModeCode = null;
    viewTvPhoneNumPrefix.setOnClickListener(null);
    viewTvPhoneNumPrefix = null;
    viewTvGetVerify.setOnClickListener(null);
    viewTvGetVerify = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
