package com.brivavex.golf.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Gives every item the same spacing in pixels, read from the keys top_decoration,
 * bottom_decoration, left_decoration and right_decoration, which must all be present.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(spaces.get("left_decoration"), spaces.get("top_decoration"),
                spaces.get("right_decoration"), spaces.get("bottom_decoration"));
    }
}
