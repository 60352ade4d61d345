package app.common.ui.proxy;

/**
 * Base of the condition-panel proxies: a panel of a screen that reports a confirmed value of type
 * T or a cancel through its Callback.
 */
public class BaseProxy<T> {

    public interface Callback<T> {
        void onConfirm(T data);

        void onCancel();
    }
}
