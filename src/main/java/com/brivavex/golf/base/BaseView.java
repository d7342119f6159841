/*
 * Contract presenters call for loading state, errors and subscription lifetime.
 */
package com.brivavex.golf.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String errMsg, int code);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
