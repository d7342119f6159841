/*
 * Shows the payment screen: it sets the title and leaves both loading hooks empty. The pay button
 * opens SubmitSuccessActivity and the back control closes this screen.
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

public class PaymentActivity extends BaseMvpActivity {
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.go_pay)
    TextView goPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * go_pay starts the next screen without calling finish, so this activity stays on the back
     * stack; no booking data is passed along as extras.
     */
    @OnClick({R.id.ball_game_back, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.go_pay:
                startActivity(new Intent(PaymentActivity.this,SubmitSuccessActivity.class));
                break;
        }
    }
}
