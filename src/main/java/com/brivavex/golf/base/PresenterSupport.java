/*
 * Stores a view and lazily built models for presenters; onDestroy drops both.
 */
package com.brivavex.golf.base;

import java.util.HashMap;

/**
 * The view and the models of a BasePresenter2, one model instance per class.
 */
public class PresenterSupport {
    protected BaseView mView;
    private final HashMap<Class<?>, Object> mModels = new HashMap<>();

    public void setView(BaseView view) {
        this.mView = view;
    }

    public <T> T getView(Class<T> cls) {
        // Throws ClassCastException if the view is not a cls; a null view returns null.
        return cls.cast(mView);
    }

    public <T> T getModel(Class<T> cls) {
        Object model = mModels.get(cls);
        if (model == null) {
            try {
                // Needs an accessible no-argument constructor; any failure is wrapped in
                // IllegalStateException and nothing is cached.
                model = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            mModels.put(cls, model);
        }
        return cls.cast(model);
    }

    public void onDestroy() {
        mView = null;
        mModels.clear();
    }
}
