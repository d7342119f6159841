/*
 * Holds one view reference; isViewAttached reports false once detachView clears it.
 */
package com.brivavex.golf.base;

public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
