/*
 * Connects ForgetPwdActivity's fields to views in the given layout and routes clicks from four of
 * them to its onViewClicked. The constructor looks up each view by id and assigns it to the
 * target's field. For clickable views it also installs a debouncing listener and remembers the
 * view. unbind undoes all of this and may run only once.
 */
package com.selnotia.android.login;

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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ForgetPwdActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these four views.
     */
    private View viewPhoneNumPrefixCode;
    private View viewGetVerify;
    private View viewLoginCode;
    private View viewLoginPwd;

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if the id is missing or the view
        // has another type, so the layout must contain every one of these ids.
        target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
        // Clickable views are found once as a plain View and then cast, so one lookup serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone_num_prefix_code, "field 'tvPhoneNumPrefixCode' and method 'onViewClicked'");
        target.tvPhoneNumPrefixCode = Utils.castView(view, R.id.tv_phone_num_prefix_code, "field 'tvPhoneNumPrefixCode'", TextView.class);
        viewPhoneNumPrefixCode = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num_code, "field 'etPhoneNum'", EditText.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerify' and method 'onViewClicked'");
        target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerify'", TextView.class);
        viewGetVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
        target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
        viewLoginCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.groupPwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'groupPwd'", Group.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
        target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
        viewLoginPwd = view;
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
        ForgetPwdActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so code that may still run later, such
        // as countdown ticks, has to null-check them.
        target.groupCode = null;
        target.tvPhoneNumPrefixCode = null;
        target.etPhoneNum = null;
        target.etVerify = null;
        target.tvGetVerify = null;
        target.tvLoginCode = null;
        target.groupPwd = null;
        target.etPwd = null;
        target.etPwd1 = null;
        target.tvLoginPwd = null;

        // Listeners are removed so that these views no longer hold a reference to the target.
        viewPhoneNumPrefixCode.setOnClickListener(null);
        viewPhoneNumPrefixCode = null;
        viewGetVerify.setOnClickListener(null);
        viewGetVerify = null;
        viewLoginCode.setOnClickListener(null);
        viewLoginCode = null;
        viewLoginPwd.setOnClickListener(null);
        viewLoginPwd = null;
    }
}
