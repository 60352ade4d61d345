package lib.common.base.proxy;

/**
 * Base of the view proxies: a part of a screen, bound to views the screen already holds, that
 * reports a confirmed value of type T or a cancel through its Callback.
 */
public class BaseViewProxy<T> {

    public interface Callback<T> {
        void onConfirm(T data);

        void onCancel();
    }
}
