/*
 * Shows a scorecard image, loaded by Glide from the "bp" intent extra, in a zoomable PhotoView.
 * The isLoaded flag makes sure that only the first initView call on this instance starts a load.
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
 * 查看记分牌
 */
class LookScoringActivity : BaseMvp2Activity() {

    private var isLoaded = false
    override fun getLayoutId(): Int {
        return R.layout.activity_look_scoring
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }
        // The back button is bound on every call, but the image request runs only once.
        if (isLoaded) return
        isLoaded = true
        // An exception thrown while starting the request is printed, and the screen is left
        // without an image.
        try {
            val bp = intent.getStringExtra("bp")
            Glide.with(this)
                .asDrawable()
                .load(bp)
                .into(object : CustomTarget<Drawable>() {
                    // The custom target sets the finished drawable on ivScoring by hand.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        findViewById<PhotoView>(R.id.ivScoring).setImageDrawable(resource)
                    }

                    // No reference to the drawable is kept, so there is nothing to release when
                    // the load is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
