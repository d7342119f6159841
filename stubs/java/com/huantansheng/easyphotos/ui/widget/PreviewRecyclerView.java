// Stand-in for EasyPhotos PreviewRecyclerView: the RecyclerView that pages through photo previews.
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {
    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
