/*
 * Binds an AccountLoginHelper to the views under source. It fills the helper's eight view fields
 * and routes clicks on the mode tab, phone prefix, login, forgot-password and register views to
 * onViewClicked. The five clickable views are kept here so unbind can remove their listeners. The
 * assignments write the helper's fields directly, so those fields must stay non-private and in
 * this package. ButterKnife.bind in the helper returns an instance of this class as its Unbinder.
 */
package com.selnotia.android.login.helper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.users.R;

public class AccountLoginHelper_ViewBinding implements Unbinder {
  private AccountLoginHelper target;

  private View viewModePwd;

  private View viewLogin;

  private View viewPhoneNumPrefix;

  private View viewForgetPwd;

  private View viewRegist;

  @UiThread
  public AccountLoginHelper_ViewBinding(AccountLoginHelper target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing from source, so the layout under the helper's root
    // must contain all of these ids, including the forgot-password and register views that have no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_mode_pwd, "field 'tvModePwd' and method 'onViewClicked'");
    target.tvModePwd = Utils.castView(view, R.id.tv_mode_pwd, "field 'tvModePwd'", TextView.class);
    viewModePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Group has no click handling; setActive toggles its visibility to show or hide the
    // password form.
    target.group = Utils.findRequiredViewAsType(source, R.id.group_account, "field 'group'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_num_prefix_account, "field 'tvPhoneNumPrefix' and method 'onViewClicked'");
    target.tvPhoneNumPrefix = Utils.castView(view, R.id.tv_phone_num_prefix_account, "field 'tvPhoneNumPrefix'", TextView.class);
    viewPhoneNumPrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num_account, "field 'etPhoneNum'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify_account, "field 'etVerify'", EditText.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_hide_pwd_account, "field 'cbPwd'", CheckBox.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_account, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_account, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login_account, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; onViewClicked has empty cases for these ids, so a click on them
    // reaches only the helper's callback.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_account, "method 'onViewClicked'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_account, "method 'onViewClicked'");
    viewRegist = view;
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
    AccountLoginHelper target = this.target;
    // Throws on a second call; the helper only checks for a null unbinder, so a second destroy on
    // the helper ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any helper method that touches its views, such as setActive or
    // updateLoginButton, meets a null field.
    target.tvModePwd = null;
    target.group = null;
    target.tvPhoneNumPrefix = null;
    target.etPhoneNum = null;
    target.etVerify = null;
    target.cbPwd = null;
    target.tvTip = null;
    target.tvLogin = null;

    viewModePwd.setOnClickListener(null);
    viewModePwd = null;
    viewPhoneNumPrefix.setOnClickListener(null);
    viewPhoneNumPrefix = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
  }
}
