/*
 * Connects LoginActivity to its layout. The constructor looks up the agreement checkbox and four
 * clickable views and routes each click to onViewClicked. unbind detaches those listeners and
 * clears the references, and can succeed only once.
 */
package com.selnotia.android.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnotia.users.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View viewLoginAccount;
    private View viewLoginWechat;
    private View viewAgreementUser;
    private View viewAgreementPrivacy;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here rather than later
     * in a click handler.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        loginActivity.cbAgreement = Utils.findRequiredViewAsType(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        View v1 = Utils.findRequiredView(view, R.id.tv_login_wechat, "method 'onViewClicked'");
        this.viewLoginWechat = v1;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first has been
        // handled. All four views share onViewClicked, which switches on the view id.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });

        v1 = Utils.findRequiredView(view, R.id.tv_login_account, "method 'onViewClicked'");
        this.viewLoginAccount = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });

        v1 = Utils.findRequiredView(view, R.id.tv_agreement_user, "method 'onViewClicked'");
        this.viewAgreementUser = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });

        v1 = Utils.findRequiredView(view, R.id.tv_agreement_privacy, "method 'onViewClicked'");
        this.viewAgreementPrivacy = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity loginActivity = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (loginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            loginActivity.cbAgreement = null;
            // Removing the listeners breaks the link from the views back to the activity, which
            // each anonymous listener holds.
            this.viewLoginWechat.setOnClickListener(null);
            this.viewLoginWechat = null;
            this.viewLoginAccount.setOnClickListener(null);
            this.viewLoginAccount = null;
            this.viewAgreementUser.setOnClickListener(null);
            this.viewAgreementUser = null;
            this.viewAgreementPrivacy.setOnClickListener(null);
            this.viewAgreementPrivacy = null;
        }
    }
}
