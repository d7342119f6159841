// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemDraggableAdapter: rows reorder by dragging a toggle view.
package com.chad.library.adapter.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private ItemTouchHelper mItemTouchHelper;
    private int mToggleViewId;
    private boolean mDragOnLongPress;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
        notifyDataSetChanged();
    }

    public void disableDragItem() {
        mItemTouchHelper = null;
        notifyDataSetChanged();
    }

    public boolean isItemDraggable() {
        return mItemTouchHelper != null;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        View toggle = mToggleViewId == 0 ? null : holder.getView(mToggleViewId);
        if (toggle == null) return;
        ItemTouchHelper helper = mItemTouchHelper;
        if (helper == null) {
            toggle.setOnLongClickListener(null);
            toggle.setOnTouchListener(null);
        } else if (mDragOnLongPress) {
            toggle.setOnLongClickListener(v -> {
                helper.startDrag(holder);
                return true;
            });
        } else {
            toggle.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) helper.startDrag(holder);
                return false;
            });
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null) mOnItemDragListener.onItemDragStart(viewHolder, dataPosition(viewHolder));
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source), to = dataPosition(target);
        List<T> data = getData();
        // Out-of-range positions return before the drag listener is told, whereas the library
        // skips only the swap and still reports the move to its listener.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) return;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(data, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(data, i, i - 1);
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (mOnItemDragListener != null) mOnItemDragListener.onItemDragMoving(source, from, target, to);
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null) mOnItemDragListener.onItemDragEnd(viewHolder, dataPosition(viewHolder));
    }
}
