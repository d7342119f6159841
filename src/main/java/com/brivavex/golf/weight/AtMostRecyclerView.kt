/*
 * RecyclerView that can cap its measured size with optional maxWidth and maxHeight attributes. The
 * limits are read once from XML at construction. onMeasure then swaps the incoming spec for an
 * AT_MOST spec, so the list can shrink to its content but never grow past the cap.
 */
package com.brivavex.golf.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R

class AtMostRecyclerView(context: Context, attrs: AttributeSet?, defStyle: Int) :  RecyclerView(context, attrs, defStyle) {

    /**
     * -1 means no limit; onMeasure only applies values above zero.
     */
    private var maxHeight = -1

    private var maxWidth = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AtMostRecyclerView, defStyle, 0
        )
        maxHeight = a.getDimensionPixelSize(R.styleable.AtMostRecyclerView_maxHeight, maxHeight)
        maxWidth = a.getDimensionPixelSize(R.styleable.AtMostRecyclerView_maxWidth, maxWidth)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // The parent's spec is replaced, not combined: with maxHeight 300px, 500px of content
        // measures 300 and 100px measures 100, even if the parent offered less than 300.
        if (maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        }
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        //调用onMeasure时最大宽高会替换掉原有的宽高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
