package com.brivavex.golf.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.common.net.Resource;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.weight.LoadingDialog;

/**
 * Screens with one presenter, created and attached by the subclass in initView.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;
    protected Context mContext;
    private boolean isPromptedTokenLose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

    /**
     * Same handling as BaseMvp2Activity: -51 is silent, 777/7/6 log out once, 114 opens the caddie
     * evaluation of the current round.
     */
    @Override
    public void onError(String errMsg, int code) {
        if (code != -51) {
            ToastUtils.showShort(errMsg);
        }
        if ((code == 777 || code == 7 || code == 6) && !isPromptedTokenLose) {
            isPromptedTokenLose = true;
            DemoHelper.getInstance().outLogin(this);
            Toast.makeText(BaseApplication.getApplication(), "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        }
        if (code == 114) {
            getCaddieInfo(MainConstant.currentgroupNum, MainConstant.currentAppId, MainConstant.currentClientId);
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
        switch (response.status) {
            case SUCCESS:
                callback.hideLoading();
                callback.onSuccess(response.data);
                break;
            case ERROR:
                callback.hideLoading();
                if (!callback.hideErrorMsg) {
                    ToastUtils.showShort(response.message);
                }
                callback.onError(response.errorCode, response.message);
                break;
        }
    }
}
