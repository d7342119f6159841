/*
 * Base for presenter-backed fragments shown in a pager. onCreateView does all setup in order:
 * inflate, bind ButterKnife fields, optionally register on the event bus, run initView, then
 * loadNetData. Visibility comes from setUserVisibleHint and is replayed in onViewCreated, so
 * onVisible never runs before the view exists. Loading uses a lazily created dialog, errors are
 * forwarded to the host activity, and the presenter is detached after the base onDestroy.
 */
package com.brivavex.golf.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;

import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragments with one presenter. The view is inflated, bound and set up in onCreateView;
 * onVisible/onInvisible follow the pager's visible hint once the view exists.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    /**
     * Whether the pager currently shows this fragment.
     */
    public boolean isVisible;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so bound fields are populated by the time subclasses use
        // them.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so a recreated view registers again.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initView(view);
        loadNetData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a hint set before the view existed: setUserVisibleHint then only stored the flag,
        // so onVisible is raised here instead.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is updated even without a view, so isVisible always holds the latest hint.
        isVisible = isVisibleToUser;
        // Without a view the callbacks are skipped; onViewCreated raises onVisible later if the
        // hint is still true.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void loadNetData() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }

    protected void receiveEvent(EventMessage event) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Uses the host activity as the dialog context; the dialog is created once per
            // fragment and reused.
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Errors go to the host activity's handler, as in BaseMvp2Fragment.
     */
    @Override
    public void onError(String errMsg, int code) {
        // If the host is not a BaseView the error is dropped silently.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).onError(errMsg, code);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
