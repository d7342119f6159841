/*
 * Shows a completion screen whose only behavior is closing: tapping the title bar or the sava text
 * finishes the activity.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;

public class SyncOverActivity extends BaseMvpActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sava)
    TextView sava;
    @Override
    public int getLayoutId() {
        return R.layout.activity_sync_over;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // Both listeners only call finish; no result is set for the caller.
        titleBar.setOnClickListener(view -> finish());
        sava.setOnClickListener(view -> finish());

    }
}
