/*
 * Base activity for screens that use presenters. Presenters are created on demand, cached one per
 * class and bound to this activity, then destroyed together in onDestroy. The activity joins
 * EventBus on resume and leaves it on destroy. It reuses one loading dialog. On restart, if a call
 * is still active and its floating window is hidden, it reopens the call screen.
 */
package com.brivavex.golf.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.brivavex.golf.huanxinchat.section.av.MultipleVideoActivity;
import com.brivavex.golf.huanxinchat.section.av.VideoCallActivity;
import com.brivavex.golf.weight.LoadingDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvp2Activity extends BaseActivity {
    /**
     * Cache keyed by the requested presenter class. It is filled lazily by getPresenter, and every
     * entry gets onDestroy when the activity is destroyed.
     */
    private HashMap<Class<? extends BasePresenter2>, BasePresenter2> mPresenters;
    /**
     * True from onCreate until the end of onDestroy.
     */
    protected boolean bActive = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on each return to the foreground, so the check prevents a second
        // registration. Registration lasts until onDestroy, so events still arrive while the
        // activity is paused.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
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
            // A cache hit returns the same instance, so every caller asking for one class shares
            // its state.
            BasePresenter2 basePresenter = mPresenters.get(cls);
            if(basePresenter != null){
                return (T)basePresenter;
            }
            try {
                // This needs an accessible no-argument constructor. If it fails, presenter stays
                // null: null is returned, nothing is cached, and the next call tries again.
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

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if(mPresenters != null){
            for (Class key : mPresenters.keySet()) {
                com.brivavex.golf.base.BasePresenter2 basePresenter = mPresenters.get(key);
                if(basePresenter != null){
                    basePresenter.onDestroy();
                }
            }
        }
        bActive = false;
    }


    @Override
    public void showLoading() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // The dialog is built once and reused, so later calls only change its message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String msg, boolean f) {
        if (loadingDialog == null) {
            // The flag f matters only when this call creates the dialog. If an earlier call
            // already made one, f is ignored.
            loadingDialog = new LoadingDialog(this, f);
        }
        loadingDialog.setMessage(msg);
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed at ON_DESTROY of this activity.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing happens when there is no call, or when the floating call window already shows
        // it.
        if (EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_IDLE ||
                EaseCallFloatWindow.getInstance(this).isShowing() ) {
            return;
        }
        // A conference call reopens the multi-party screen; any other active call reopens the
        // one-to-one screen.
        if (EaseCallKit.getInstance().getCallType() == EaseCallType.CONFERENCE_CALL) {
            startActivity(new Intent(this, MultipleVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            startActivity(new Intent(this, VideoCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
