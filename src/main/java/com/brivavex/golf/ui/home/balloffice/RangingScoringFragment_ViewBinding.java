/*
 * Butter Knife binding for RangingScoringFragment. It resolves the fragment's views from the given
 * root and, on seven clickable views, installs debouncing click listeners that all call the single
 * onViewClicked(View), which must tell them apart by the clicked view. Each clickable view is also
 * kept in a private field, so unbind can detach its listener after nulling the fragment's fields.
 * Only a two-argument constructor exists, so the caller must pass the fragment's inflated root.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brivavex.golf.R;
import com.brivavex.golf.weight.RoundImageView;

public class RangingScoringFragment_ViewBinding implements Unbinder {
    private RangingScoringFragment target;

    /**
     * Kept only so that unbind can remove the listeners set on these views.
     */
    private View teeChooseClickView;
    private View holeNumClickView;
    private View penaltyRodClickView;
    private View primaryScoringClickView;
    private View distanceMeasuringClickView;
    private View openLocationClickView;
    private View buttonTestClickView;

    /**
     * A required id missing from source, or bound to the wrong type, throws here and leaves the
     * later fields unset.
     */
    public RangingScoringFragment_ViewBinding(RangingScoringFragment target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.shot = Utils.findRequiredViewAsType(source, R.id.shot, "field 'shot'", TextView.class);
        target.llScoringInfo = Utils.findRequiredViewAsType(source, R.id.ll_scoring_info, "field 'llScoringInfo'", LinearLayout.class);
        // Scratch variable reused for each clickable view across lookup, cast and listener
        // registration.
        View view;
        // findRequiredView returns the plain View, so the same object can be cast into the field
        // and also given the listener. The description also names the method, for the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_tee_choose, "field 'tvTeeChoose' and method 'onViewClicked'");
        // castView throws if this view is not a TextView.
        target.tvTeeChoose = Utils.castView(view, R.id.tv_tee_choose, "field 'tvTeeChoose'", TextView.class);
        teeChooseClickView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
        // debounced click is re-enabled on the main thread, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind removes the listener.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hole_num, "field 'tvHoleNum' and method 'onViewClicked'");
        target.tvHoleNum = Utils.castView(view, R.id.tv_hole_num, "field 'tvHoleNum'", TextView.class);
        holeNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views: looked up and type-checked, with no listener.
        target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        target.tvOverallLength = Utils.findRequiredViewAsType(source, R.id.tv_overall_length, "field 'tvOverallLength'", TextView.class);
        target.tvPuttingGreen = Utils.findRequiredViewAsType(source, R.id.tv_putting_green, "field 'tvPuttingGreen'", TextView.class);
        target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_penalty_rod_scoring, "field 'ivPenaltyRodScoring' and method 'onViewClicked'");
        target.ivPenaltyRodScoring = Utils.castView(view, R.id.iv_penalty_rod_scoring, "field 'ivPenaltyRodScoring'", ImageView.class);
        penaltyRodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_primary_scoring, "field 'ivPrimaryScoring' and method 'onViewClicked'");
        target.ivPrimaryScoring = Utils.castView(view, R.id.iv_primary_scoring, "field 'ivPrimaryScoring'", ImageView.class);
        primaryScoringClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_distance_measuring_scoring, "field 'ivDistanceMeasuringScoring' and method 'onViewClicked'");
        target.ivDistanceMeasuringScoring = Utils.castView(view, R.id.iv_distance_measuring_scoring, "field 'ivDistanceMeasuringScoring'", ImageView.class);
        distanceMeasuringClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
        // Same dispatch as the other clickable views; onViewClicked gets this view and must tell
        // it apart by its id.
        view = Utils.findRequiredView(source, R.id.mTvOpenLocation, "field 'mTvOpenLocation' and method 'onViewClicked'");
        target.mTvOpenLocation = Utils.castView(view, R.id.mTvOpenLocation, "field 'mTvOpenLocation'", TextView.class);
        openLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNoLocationPage = Utils.findRequiredViewAsType(source, R.id.mNoLocationPage, "field 'mNoLocationPage'", ConstraintLayout.class);
        // button_test joins the same onViewClicked dispatch as the other six clickable views.
        view = Utils.findRequiredView(source, R.id.button_test, "field 'button_test' and method 'onViewClicked'");
        target.button_test = Utils.castView(view, R.id.button_test, "field 'button_test'", Button.class);
        buttonTestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_test_bundle_msg = Utils.findRequiredViewAsType(source, R.id.tv_test_bundle_msg, "field 'tv_test_bundle_msg'", TextView.class);
        target.tv_in_test_bundle_msg = Utils.findRequiredViewAsType(source, R.id.tv_in_test_bundle_msg, "field 'tv_in_test_bundle_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        RangingScoringFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of calling
        // setOnClickListener on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled first. The listeners still reference the fragment through their
        // captured target and are removed below.
        target.mapView = null;
        target.shot = null;
        target.llScoringInfo = null;
        target.tvTeeChoose = null;
        target.tvHoleNum = null;
        target.tvStandard = null;
        target.tvOverallLength = null;
        target.tvPuttingGreen = null;
        target.rvScore = null;
        target.ivPenaltyRodScoring = null;
        target.ivPrimaryScoring = null;
        target.ivDistanceMeasuringScoring = null;
        target.avatar = null;
        target.mTvOpenLocation = null;
        target.mNoLocationPage = null;
        target.button_test = null;
        target.tv_test_bundle_msg = null;
        target.tv_in_test_bundle_msg = null;

        // Removing each listener breaks the view-to-fragment reference, then the stored view is
        // released. The constructor sets all seven views, so they are non-null whenever
        // construction finished.
        teeChooseClickView.setOnClickListener(null);
        teeChooseClickView = null;
        holeNumClickView.setOnClickListener(null);
        holeNumClickView = null;
        penaltyRodClickView.setOnClickListener(null);
        penaltyRodClickView = null;
        primaryScoringClickView.setOnClickListener(null);
        primaryScoringClickView = null;
        distanceMeasuringClickView.setOnClickListener(null);
        distanceMeasuringClickView = null;
        openLocationClickView.setOnClickListener(null);
        openLocationClickView = null;
        buttonTestClickView.setOnClickListener(null);
        buttonTestClickView = null;
    }
}
