/*
 * Base for fragments without a presenter: onCreateView inflates the subclass layout, then
 * onViewCreated optionally registers the fragment on the event bus, calls initView and finally
 * loadNetData. Registering and unregistering both follow the view's lifetime, so a fragment that
 * comes back from the back stack registers again with its fresh view.
 */
package com.brivavex.golf.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inflates getLayoutId() and calls initView once the view exists, so requireView() and synthetic
 * view lookups work there.
 */
public abstract class BaseFragment extends Fragment {
    protected LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same hook guards unregistering in onDestroyView, so each register is matched only if
        // the hook returns the same value both times.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initView(view);
        // Runs after initView, so data loading can assume the views are already set up.
        loadNetData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void loadNetData() {
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * Delivered on the main thread, so receiveEvent may touch views; a null message is dropped
     * before subclasses see it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }

    protected void receiveEvent(EventMessage event) {
    }
}
