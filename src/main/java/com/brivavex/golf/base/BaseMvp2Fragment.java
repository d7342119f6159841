/*
 * Base fragment for screens that use presenters. It has the same per-class presenter cache as the
 * activity base, destroyed in onDestroy. It calls lazyLoadData at most once, when the view exists
 * and the fragment is visible to the user, in whichever order those two happen. Errors go to the
 * host activity, and each loading call shows a fresh dialog.
 */
package com.brivavex.golf.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.brivavex.golf.weight.LoadingDialog;

import java.util.HashMap;

public abstract class BaseMvp2Fragment extends BaseFragment implements BaseView {
    private HashMap<Class<? extends BasePresenter2>, BasePresenter2> mPresenters;
    /**
     * 是否第一次加载数据，默认第一次加载
     */
    protected boolean isFirstLoad = true;
    @Override
    public void onError(String errMsg, int code) {
        // Only hosts of these two base types receive the error; with any other host, the error is
        // dropped.
        if(getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity)getActivity()).onError(errMsg,code);
        }else if(getActivity() instanceof BaseMvp2Activity) {
            ((BaseMvp2Activity)getActivity()).onError(errMsg,code);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // This is tied to the fragment's own ON_DESTROY, not to its view's lifecycle.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // A new dialog is made on every call, and any earlier one is dismissed first. Only the
        // latest one is reachable through loadingDialog, so dissMissDialog dismisses just that one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage(msg);
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissMissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取实例化后具体类型的presenter
     */
    public  <T extends BasePresenter2> T getPresenter(Class<T> cls) {
        T presenter = null;
        try{
            if(mPresenters == null){
                mPresenters = new HashMap<>();
            }
            // A cache hit returns the shared instance. On a failed newInstance, null is returned
            // and nothing is cached.
            BasePresenter2 basePresenter = mPresenters.get(cls);
            if(basePresenter != null){
                return (T)basePresenter;
            }
            try {
                presenter =  cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(presenter != null){
                presenter.setView(this);//调用presenter必要步骤，view与presenter通过mView,mPresenter解藕
                mPresenters.put(cls,presenter);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return presenter;
    }

    private boolean isCreatedView = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //用于当存在ViewPager时，标志View已创建完成，可以加载数据
        isCreatedView = true;
        // Example: in a ViewPager, setUserVisibleHint(true) may arrive before the view exists, and
        // nothing loads then. This check later sees the hint still true and loads. If the view is
        // created while hidden, loading waits for setUserVisibleHint(true).
        if(isFirstLoad && isCreatedView && getUserVisibleHint()) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //若是第一次加载且View已经创建完成且对用户可见
        if(isFirstLoad && isCreatedView && isVisibleToUser) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    /**
     * 懒加载数据
     */
    protected abstract void lazyLoadData();

    @Override
    protected void loadNetData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cached presenter is destroyed after the fragment's own super.onDestroy.
        if(mPresenters != null){
            for (Class key : mPresenters.keySet()) {
                com.brivavex.golf.base.BasePresenter2 basePresenter = mPresenters.get(key);
                if(basePresenter != null){
                    basePresenter.onDestroy();
                }
            }
        }
    }

}
