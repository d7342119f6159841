/*
 * Shows list pop-ups anchored under a view; both are built by createPop around the RecyclerView in
 * item_popup. showSexPopWindow lets the caller fill a PopAdapter and reports the tapped position.
 * showSearchUserWindows shows search results in a KeyWorkAdapter without taking focus, and returns
 * the window so the caller can dismiss or replace it. In both, a tap on a row's child view runs
 * the callback and then dismisses the window.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.KeyWorkAdapter;
import com.brivavex.golf.adapter.PopAdapter;
import com.brivavex.golf.bean.ScreenBookBean;

import java.util.List;

/**
 * Drop-down lists shown under a view: the sex choice and the member search results.
 */
public class PopWindowUtils {
    /**
     * Created lazily and without synchronization; the instance holds no state, so each call builds
     * its own window.
     */
    private static PopWindowUtils instance;

    public static PopWindowUtils getInstance() {
        if (instance == null) {
            instance = new PopWindowUtils();
        }
        return instance;
    }

    private PopupWindow createPop(Context context, RecyclerView.Adapter<?> adapter, int width, boolean focusable) {
        View popView = LayoutInflater.from(context).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = popView.findViewById(R.id.today_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The caller sets the width and the height wraps the list; focusable decides whether the
        // window takes key input and the back key.
        PopupWindow pop = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // A background drawable is set because older platform releases need one to dismiss the
        // window on an outside touch.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        return pop;
    }

    /**
     * The caller fills the adapter in setNewData; a tap on a row reports its position and closes
     * the list.
     */
    public void showSexPopWindow(Context context, View anchor, int xoff, int width, OnPopCallBack callBack) {
        PopAdapter adapter = new PopAdapter();
        // The adapter is filled before the window is built and shown, so the caller must fill it
        // synchronously.
        callBack.setNewData(adapter);
        PopupWindow pop = createPop(context, adapter, width, true);
        // This fires for child views the adapter marks as clickable, not for taps on the row as a
        // whole.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            callBack.onItemClick(position);
            pop.dismiss();
        });
        // xoff shifts the window sideways; a y offset of 0 places it directly under the anchor.
        pop.showAsDropDown(anchor, xoff, 0);
    }

    /**
     * Shows the members found under editText without taking the focus from it, so typing goes on.
     */
    public PopupWindow showSearchUserWindows(EditText editText, int width, List<ScreenBookBean> list, BaseQuickAdapter.OnItemChildClickListener listener) {
        KeyWorkAdapter adapter = new KeyWorkAdapter();
        adapter.setNewData(list);
        PopupWindow pop = createPop(editText.getContext(), adapter, width, false);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            listener.onItemChildClick(a, view, position);
            pop.dismiss();
        });
        // With no offsets, the list lines up with the left edge of the field, just below it.
        pop.showAsDropDown(editText);
        return pop;
    }

    public interface OnPopCallBack {
        void setNewData(PopAdapter adapter);

        void onItemClick(int position);
    }
}
