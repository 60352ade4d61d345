/*
 * Adds shared result handling: a failure toasts the exception message, and a BaseModel result goes
 * to handleData only when its code is 0, otherwise toasting its msg or a generic network-failure
 * text.
 */
package app.base.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import com.selnotia.base.model.BaseModel;

import app.core.common.R;
import app.core.utils.ToastUtils;

/**
 * 封装统一异常处理
 */
public abstract class ResultObserver<T> extends LoadingObserver<T> {

  public ResultObserver(Context context, ProgressDialog dialog) {
    super(dialog);
    // Replaces the context taken from the dialog, so toasts use the caller's context.
    this.context = context;
  }

  @Override
  public void onFailure(Throwable e) {
    if (context != null) {
      ToastUtils.show(context, e.getMessage());
    }
  }

  @Override
  public void onSuccess(T t) {
    // A result that is not a BaseModel is dropped without calling handleData.
    if (t instanceof BaseModel) {
      BaseModel r = (BaseModel) t;
      if (r.code == 0) {
        this.handleData(t);
      } else {
        if (context != null) {
          String msg = r.msg == null ? context.getResources().getString(R.string.common_net_failed)
              : r.msg;
          ToastUtils.show(context, msg);
        }
      }
    }
  }

  /**
   * 正确返回
   */
  public abstract void handleData(T t);
}
