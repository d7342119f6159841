/*
 * Shows the order-submitted screen. On start it asks AppManager to close the four earlier booking
 * screens and sets the title. Either back control only finishes this screen, while the see-order
 * control opens MyReservationActivity first and then finishes.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.utils.AppManager;

/**
 * 功能：订单提交成功界面
 */
public class SubmitSuccessActivity extends BaseMvpActivity {
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.see_order)
    TextView seeOrder;
    @BindView(R.id.back)
    TextView back;

    @Override
    public void initView() {
        // Asks AppManager to finish each of the earlier screens in the flow, so that back
        // navigation from here skips them.
        AppManager.getInstance().finishActivity(BallgameActivity.class);
        AppManager.getInstance().finishActivity(OnlineBookingActtivity.class);
        AppManager.getInstance().finishActivity(AddBookingInformationActivity.class);
        AppManager.getInstance().finishActivity(PreviewOrderActivity.class);
        tvTitle.setText("订单提交");
    }

    @OnClick({R.id.ball_game_back, R.id.back, R.id.see_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
            case R.id.back:
                finish();
                break;
            // Opens the reservation list before finishing, so this screen is not left behind it on
            // the back stack.
            case R.id.see_order:
                startActivity(new Intent(this, MyReservationActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submitsuccess;
    }

    /**
     * Left empty because this screen starts no loading work of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
