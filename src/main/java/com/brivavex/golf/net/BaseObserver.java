/*
 * Base RxJava observer that ties one request to a view's loading indicator: subscribing shows it,
 * an error or completion hides it, and each emitted item is handed to the subclass through
 * onRequest. Errors go to UI.onError before the indicator is hidden.
 */
package com.brivavex.golf.net;

import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Must be non-null, because onSubscribe calls it at once.
     */
    private BaseView mView;
    public BaseObserver(BaseView mView) {
        this.mView = mView;
    }

    @Override
    public void onSubscribe(Disposable d) {
      mView.showLoading();
    }

    @Override
    public void onNext(T t) {
        // Runs while the indicator is still showing; it is hidden only when the stream ends.
        onRequest(t);
    }

    @Override
    public void onError(Throwable e) {
       UI.onError(e);
      // Under the Observable contract only one of onError and onComplete arrives, so the indicator
      // is hidden once per subscription.
      mView.hideLoading();
    }

    @Override
    public void onComplete() {
       mView.hideLoading();
    }

    public abstract void onRequest(T t);
}
