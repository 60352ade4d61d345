/*
 * Base for presenters that report clicks and request results through a Callback and that can be
 * switched on or off and torn down; create builds an instance by reflection after checking that
 * the class descends from this one.
 */
package com.selnotia.android.base;

import android.view.View;

public abstract class BasePresenter<T> {
    public abstract BasePresenter setCallback(Callback callback);

    public interface Callback<T> {
        void onViewClicked(View view, T model);

        /**
         * @param model 请求时的传参 model
         * @param data  返回结果
         */
        void onSuccess(T model, Object data);
    }

    public static <E> E create(Class<E> clazz) {
        if (clazz == null) {
            return null;
        }

        // Compares simple names up the superclass chain, so the class qualifies if any ancestor is
        // named BasePresenter.
        boolean isSub = false;
        Class<?> current = clazz;
        while (current.getSuperclass() != null) {
            if (current.getSuperclass().getSimpleName().equals(BasePresenter.class.getSimpleName())) {
                isSub = true;
                break;
            }
            current = current.getSuperclass();
        }

        if (!isSub) {
            return null;
        }

        // newInstance needs an accessible no-argument constructor; any failure is printed and null
        // is returned.
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract void setActive(boolean active);

    public abstract void destroy();
}
