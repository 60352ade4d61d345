/*
 * Connects RegistAccountActivity to its layout. The constructor fills the activity's six view
 * fields and sends clicks on the submit view to onViewClicked. unbind nulls those fields and
 * removes the listener.
 */
package com.selnotia.android.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.users.R;

public class RegistAccountActivity_ViewBinding implements Unbinder {
    private RegistAccountActivity target;
    private View viewLoginPwd;

    @UiThread
    public RegistAccountActivity_ViewBinding(final RegistAccountActivity registAccountActivity, View v){
        this.target = registAccountActivity;
        // Each lookup is required, so a missing id or a wrong view type fails during binding.
        registAccountActivity.etAccount = Utils.findRequiredViewAsType(v, R.id.et_account, "field 'etAccount'", EditText.class);
        registAccountActivity.etPwd = Utils.findRequiredViewAsType(v, R.id.et_pwd, "field 'etPwd'", EditText.class);
        registAccountActivity.cbPwd = Utils.findRequiredViewAsType(v, R.id.cb_pwd, "field 'cbPwd'", CheckBox.class);
        registAccountActivity.etPwdConfirm = Utils.findRequiredViewAsType(v, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
        registAccountActivity.cbPwdConfirm = Utils.findRequiredViewAsType(v, R.id.cb_pwd_confirm, "field 'cbPwdConfirm'", CheckBox.class);
        // The submit view is looked up once and used both as the tvLoginPwd field, after a cast
        // checked against TextView, and as the click source.
        View v1 = Utils.findRequiredView(v, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
        registAccountActivity.tvLoginPwd = Utils.castView(v1, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
        this.viewLoginPwd = v1;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first has been
        // handled.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                registAccountActivity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistAccountActivity accountActivity = this.target;
        // A second unbind throws because target is already null.
        if (accountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            accountActivity.etAccount = null;
            accountActivity.etPwd = null;
            accountActivity.cbPwd = null;
            accountActivity.etPwdConfirm = null;
            accountActivity.cbPwdConfirm = null;
            accountActivity.tvLoginPwd = null;
            // The listener is removed so the view no longer holds the activity through it.
            this.viewLoginPwd.setOnClickListener(null);
            this.viewLoginPwd = null;
        }
    }
}
