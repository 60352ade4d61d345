/*
 * Fragment base that defers its data load until the fragment is created, its view is built and it
 * has been reported visible. The trigger is tryLazyLoad, called from onCreateView,
 * setUserVisibleHint and onResume, and whichever call first finds all conditions met runs
 * lazyLoad. onCreateView inflates the layout, binds ButterKnife, prepares the loading dialog and
 * calls initView before marking the view ready. Activity launches pass parameters under the
 * "bundle" key, delegating to BaseActivity when the host is one.
 */
package com.selnotia.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selnotia.base.activity.BaseActivity;

import module.base.core.ViewIds;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base class of general fragment.
 *  Lazy load.
 */

public abstract class BaseFragment extends Fragment implements Serializable {
    protected boolean created = false;
    protected boolean viewCreated = false;
    protected boolean visible = false;
    protected boolean loaded = false;
    /**
     * When true, lazyLoad runs again on every later tryLazyLoad that meets the other three
     * conditions, such as each resume while visible.
     */
    protected boolean reloadable = false;
    protected View rootView;
    protected Context context;
    protected ProgressDialog progressDialog;
    protected Unbinder unbinder;
    protected TextView leftView, titleView;

    /**
     * Start the specified activity in a new task stack.
     *
     * @param clazz the specified activity to start
     */
    protected void startActivityNewTask(Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Call this method to open a new activity.
     *
     * @param clazz  the activity to open
     * @param bundle the parameter
     */
    protected void openActivity(Class<?> clazz, Bundle bundle) {
        // Delegating keeps launches identical to BaseActivity's; the fallback uses the same
        // "bundle" key.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).openActivityWithBundle(clazz, bundle);
        } else {
            Intent intent = new Intent(context, clazz);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    /**
     * Call this method to open a new activity for result.
     *
     * @param clazz   the activity to open
     * @param bundle  the parameter
     * @param request the request code
     */
    protected void openActivityForResult(Class<?> clazz, Bundle bundle, int request) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("bundle", bundle);
        // Uses the fragment's own startActivityForResult, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, request);
    }

    /**
     * init progress dialog
     */
    protected void initProgressDialog() {
        // Re-reads the context, which is null while the fragment is detached.
        context = getContext();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中");
        progressDialog.setCancelable(false);
    }

    protected abstract void lazyLoad();

    public void tryLazyLoad() {
        // Equivalent to !loaded || reloadable. For example, once created, view built and visible
        // with loaded false, this loads once, and later calls skip unless reloadable is true.
        if (created && viewCreated && visible && (!loaded || loaded && reloadable)) {
            // Set before lazyLoad so a nested tryLazyLoad from inside it does not load again
            // unless reloadable.
            loaded = true;
            lazyLoad();
        }
    }


    /**
     * init the view of the fragment.
     */
    protected abstract void initView();


    /**
     * Register the object to the event bus.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * @return the layout of the fragment.
     */
    protected abstract int getLayoutId();


    protected void initTitleBar(String text) {
        // Depends on rootView, so it works only between onCreateView's inflation and
        // onDestroyView.
        titleView = rootView.findViewById(ViewIds.tv_title);
        if (titleView != null) {
            titleView.setText(text);
        }
        leftView = rootView.findViewById(ViewIds.tv_left);
        if (leftView != null) {
            leftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        // Finishes the whole host activity, not just this fragment.
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Unregister the object to the event bus.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, rootView);
        context = getContext();
        initProgressDialog();
        initView();
        // Marked only after initView so lazyLoad always sees initialized views.
        viewCreated = true;
        tryLazyLoad();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        created = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Dropping the root view after unbinding lets the destroyed view be released while the
        // fragment instance lives on.
        rootView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With reloadable set, each resume while created and visible runs lazyLoad again.
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; in that case the later onCreateView call
        // performs the load.
        visible = isVisibleToUser;
        tryLazyLoad();
    }

}
