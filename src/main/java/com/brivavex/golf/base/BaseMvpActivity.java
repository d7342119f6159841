/*
 * Adds a presenter, a context handle, a loading dialog and lifecycle-bound disposal on top of
 * BaseActivity. The presenter is detached in onDestroy before the base teardown runs, and
 * parseResource turns a status-tagged result into callback calls plus an optional toast.
 */
package com.brivavex.golf.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.LoadingDialog;

/**
 * Screens with one presenter, created and attached by the subclass in initView.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so mContext is already set for anything that runs inside
        // the base onCreate.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // The dialog is created lazily on first use and then reused; its message is reset on every
        // call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage("加载中...");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Hands an IM view model result to the callback by its status.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }
        // Only SUCCESS and ERROR act; any other status leaves the callback untouched, including
        // any loading indicator it shows.
        switch (response.status) {
            case SUCCESS:
                callback.hideLoading();
                callback.onSuccess(response.data);
                break;
            case ERROR:
                callback.hideLoading();
                // hideErrorMsg lets a callback suppress the toast while still receiving onError.
                if (!callback.hideErrorMsg) {
                    ToastUtils.showShort(response.message);
                }
                callback.onError(response.errorCode, response.message);
                break;
        }
    }
}
