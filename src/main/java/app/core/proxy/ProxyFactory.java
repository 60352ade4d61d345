package app.core.proxy;

import app.common.ui.proxy.BaseProxy;
import lib.common.base.proxy.BaseViewProxy;

import java.lang.reflect.Constructor;

/**
 * Creates proxies through their no-argument constructor, private ones included.
 */
public class ProxyFactory {

    /**
     * A proxy callback as a screen writes it: a confirmed value arrives as onChanged.
     */
    public interface ProxyCallback<T> extends BaseViewProxy.Callback<T>, BaseProxy.Callback<T> {
        void onChanged(T data);

        @Override
        default void onConfirm(T data) {
            onChanged(data);
        }
    }

    public static <T> T create(Class<T> proxyClass) {
        try {
            Constructor<T> constructor = proxyClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create proxy " + proxyClass.getName(), e);
        }
    }
}
