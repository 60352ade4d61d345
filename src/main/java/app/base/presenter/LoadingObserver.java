/*
 * Shows a progress dialog as soon as the observer is built and hides it when the observed stream
 * completes, also ending the pull gesture on the pull layout if one is set. Showing and hiding
 * only happen on the main thread; from any other thread both return without touching the dialog.
 * After hiding, the dialog reference is cleared so it is dismissed at most once.
 */
package app.base.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import app.core.base.observer.BaseObserver;

import com.selnotia.views.pulllayout.SimplePullLayout;

/**
 * 滚动更新的回调类
 */
public abstract class LoadingObserver<T> extends BaseObserver<T> {

  /**
   * 加载视图
   */
  protected ProgressDialog dialog;
  protected Context context;

  protected SimplePullLayout pullLayout;

  public LoadingObserver(ProgressDialog dialog) {
    this.dialog = dialog;
    // showDialog runs before context is filled in, and it only needs the dialog itself.
    this.showDialog();
    if (dialog != null) {
      this.context = dialog.getContext();
    }
  }

  private void dismissDialog() {
    try {
      // The finally block drops the reference even when dismiss throws, so no later call retries
      // it.
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      dialog = null;
    }
  }

  /**
   * 隐藏弹窗
   */
  private void dismissDialogSafely() {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      return;
    }
    if (dialog == null || !dialog.isShowing()) {
      return;
    }

    // With an Activity context, dismiss is skipped once the activity is finishing or destroyed;
    // isDestroyed needs API 17, so older devices check finishing alone.
    if (context instanceof Activity) {
      boolean activityState = false; //表示Activity状态
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        activityState = !((Activity) (context)).isFinishing() && !((Activity) (context))
            .isDestroyed();
      } else {
        activityState = !((Activity) (context)).isFinishing();
      }

      if (activityState) {
        dismissDialog();
      }
    } else {
      dismissDialog();
    }
    // Reached on every path past the guards, so the reference is cleared even when dismiss was
    // skipped.
    dialog = null;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    this.dismissDialogSafely();
    if (pullLayout != null) {
      pullLayout.finishPull();
    }
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onNext(T t) {
    super.onNext(t);
  }

  /**
   * 显示弹窗
   */
  protected void showDialog() {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      return;
    }
    if (dialog != null) {
      try {
        // A dialog that is already showing is dismissed and shown again; if either call throws,
        // the reference is dropped and later hiding does nothing.
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        dialog.show();
      } catch (Exception e) {
        e.printStackTrace();
        dialog = null;
      }
    }
  }

}
