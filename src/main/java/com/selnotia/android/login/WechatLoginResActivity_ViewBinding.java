/*
 * Wires a WechatLoginResActivity to its layout. The constructor looks up the phone prefix, phone
 * and code inputs, get-code button, login button and left button under source, and stores them in
 * the activity's fields. Clicks on the four clickable views all go to target.onViewClicked. Those
 * views are also kept here so unbind can detach their listeners. Construct it once on the UI
 * thread after the layout is set; unbind may run only once, and it leaves the activity's view
 * fields null.
 */
package com.selnotia.android.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.users.R;

public class WechatLoginResActivity_ViewBinding implements Unbinder {
  private WechatLoginResActivity target;

  private View viewPhoneNumPrefix;

  private View viewGetVerify;

  private View viewLogin;

  private View viewLeft;

  @UiThread
  public WechatLoginResActivity_ViewBinding(final WechatLoginResActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and its error message names the
    // field and method from this description, so a renamed layout id breaks binding at
    // construction rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_phone_num_prefix, "field 'tvPhoneNumPrefix' and method 'onViewClicked'");
    target.tvPhoneNumPrefix = Utils.castView(view, R.id.tv_phone_num_prefix, "field 'tvPhoneNumPrefix'", TextView.class);
    viewPhoneNumPrefix = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    viewGetVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_left is bound for its click only; no activity field receives it, so unbind only has its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatLoginResActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumPrefix = null;
    target.etPhoneNum = null;
    target.etVerifyCode = null;
    target.tvGetVerify = null;
    target.tvLogin = null;

    viewPhoneNumPrefix.setOnClickListener(null);
    viewPhoneNumPrefix = null;
    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
