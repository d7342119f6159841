/*
 * Does the same as the landscape scorecard viewer, but with the portrait layout: Glide loads the
 * "bp" extra into the zoomable ivScoring PhotoView. The isLoaded flag limits this to one load for
 * each activity instance.
 */
package com.brivavex.golf.ui.home.balloffice

import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseMvp2Activity

/**
 * 竖屏查看记分牌
 */
class LookScoringPortraitActivity : BaseMvp2Activity() {

    private var isLoaded = false
    override fun getLayoutId(): Int {
        return R.layout.activity_look_scoring_portrait
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        // Later initView calls rebind only the back button and return before reloading.
        if (isLoaded) return
        isLoaded = true
        // Errors thrown while setting up the Glide request are only printed, and the view stays
        // empty.
        try {
            val bp = intent.getStringExtra("bp")
            Glide.with(this)
                .asDrawable()
                .load(bp)
                .into(object : CustomTarget<Drawable>() {
                    // The drawable is applied by hand because the target is a CustomTarget, not
                    // the view itself.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        findViewById<PhotoView>(R.id.ivScoring).setImageDrawable(resource)
                    }

                    // Left empty because the drawable is not stored anywhere that would need
                    // clearing.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
