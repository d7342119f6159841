/*
 * Profile tab: shows the cached avatar, name and ball age, routes menu taps to profile-related
 * screens, and stores a screen-brightness preference. initView wires the listeners and adjusts
 * layout sizes after layout; onVisible redraws from UserDataManager. An EVENT_USER event makes the
 * presenter refetch, and onGetUserInfoMeSuccess both updates the cache and redraws directly. The
 * presenter is created in loadNetData, and receiveEvent uses that instance. avatarUrl is set only
 * by a fetch and is forwarded to the QR code screen.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.discount.DiscountActivity;
import com.brivavex.golf.ui.home.team.MyTeamApplyActivity;
import com.brivavex.golf.ui.mine.ExceptionalRecordActivity;
import com.brivavex.golf.ui.mine.MyCodeActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.ui.mine.PersonalCenterActivity;
import com.brivavex.golf.ui.mine.SetActivity;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.DialogUtils;
import com.brivavex.golf.weight.GlideCircleWithBorder;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View{

    /**
     * Views bound by ButterKnife from fragment_mine.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ball_age)
    TextView tvBallAge;
    @BindView(R.id.cb_screen_brightness)
    CheckBox cb_screen_brightness;
    /*背景*/
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /*适配布局*/
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @Override
    protected int getLayoutId() {
        // Makes the status bar transparent and lets content draw beneath it; this runs only on
        // LOLLIPOP and later, where setStatusBarColor exists. Because it changes the host
        // activity's window, the effect applies to the whole activity, not just this tab.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
        }
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // The long-press handler returns false, so the press is never consumed.
        ivHead.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.equals("release", "debug")){
                DialogUtils.showCheckEnvironmentDialog(getActivity(), new DialogUtils.OnSingleButton() {
                    @Override
                    public void onButtonClick() {
                        //退出环信
                        mPresenter.logout();
                    }
                });
                }
                return false;
            }
        });
        /*适配*/
        scroll_view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sets a 40dp top margin once the view has been laid out. The cast assumes a
                    // RelativeLayout parent; any exception is caught and printed so the fragment
                    // still loads.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scroll_view.getLayoutParams();
                    layoutParams.topMargin = UiUtils.dip2px(getContext(),40);
                    scroll_view.setLayoutParams(layoutParams);
                }catch (Exception es){
                    es.printStackTrace();
                }

            }
        });
        iv_bg.post(new Runnable() {
            @Override
            public void run() {
                // Fixes the background image height at 300dp, also deferred until after layout.
                ViewGroup.LayoutParams layoutParams = iv_bg.getLayoutParams();
                layoutParams.height= UiUtils.dip2px(getContext(),300);
                iv_bg.setLayoutParams(layoutParams);

            }
        });
        /*是否开启手动亮度调节*/
        cb_screen_brightness.setChecked(SPUtils.getInstance().getBoolean("cb_screen_brightness"));
        // The initial state is set before this listener is attached, so restoring the saved value
        // does not trigger a write. Each later toggle saves under "cb_screen_brightness".
        cb_screen_brightness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("cb_screen_brightness",isChecked);
            }
        });

    }

    /**
     * Redraws from the UserDataManager cache, so it shows whatever was last stored there. The
     * avatar is circle-cropped and passed through GlideCircleWithBorder with width 1 and white,
     * with the app logo used as placeholder and error image.
     */
    @Override
    protected void onVisible() {
        //方式一：采用圆形图片+圆形边框
        Glide.with(this)
                .asBitmap()
                .load(UserDataManager.getInstance().getAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形图片
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#FFFFFF")))
                .into(ivHead);
        tvName.setText(UserDataManager.getInstance().getUserName());
        // Example: a cached ball age of 5 displays as "球龄:5年".
        tvBallAge.setText("球龄:"+UserDataManager.getInstance().getBallAge()+"年");

    }

    @Override
    protected void loadNetData() {
        // The presenter is created here rather than in initView; receiveEvent and the long-press
        // logout use this instance.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onError(String error, int code) {
        super.onError(error, code);
    }
    /**
     * Set only by onGetUserInfoMeSuccess, so it stays null until a fetch completes, and the QR
     * screen then receives a null extra.
     */
    private String avatarUrl;
    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoBean) {
        /*缓存用户信息，方便直接使用*/
        /*更新本地数据*/
        UserDataManager.getInstance().setAvatarUrl(selfUserInfoBean.getAvatar_url());
        // Unlike MainActivity, this updates only the display fields, not the user id, chat id or
        // the chat profile stores.
        UserDataManager.getInstance().setUserName(selfUserInfoBean.getName());
        UserDataManager.getInstance().setNewNickName(selfUserInfoBean.getNick_name());
        UserDataManager.getInstance().setBallAge(selfUserInfoBean.getBall_age());
        UserDataManager.getInstance().setUserPhone(selfUserInfoBean.getPhone());
        //网络更新图片
        avatarUrl = selfUserInfoBean.getAvatar_url();
        // Draws from the fresh URL and bean values directly instead of rereading the cache.
        Glide.with(this).asBitmap()
                .load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形图片
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#FFFFFF")))
                .into(ivHead);
        tvBallAge.setText("球龄:"+selfUserInfoBean.getBall_age()+"年");
        tvName.setText(selfUserInfoBean.getName());
    }

    @Override
    public void getUpdateInfoStateSuccess(boolean needInit) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean typeBean) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean object) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String object) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean objant) {

    }

    /**
     * The returned code is ignored; DemoHelper.outLoginAndExit receives the host activity.
     */
    @Override
    public void onLogoutSuccess(int code) {
        //退出连接
        DemoHelper.getInstance().outLoginAndExit(getActivity());
    }

    @Override
    public void onfriendshipListSuccess(boolean success, FriendlistBean bean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object object) {

    }

    @Override
    public void getAccountCancellationSuccess(Object object) {

    }

    @OnClick({R.id.ll_personal_information, R.id.ll_youhuiquan, R.id.ll_my_reserve, R.id.ll_apply_team, 2131297993, R.id.ll_qingdan, R.id.ll_set, R.id.ll_qrcode, R.id.ll_exceptional_record})
    public void onViewClicked(View view) {
        // Dispatches on view id, with each case opening one screen. An id bound by the annotation
        // but lacking a case falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_personal_information:
                //进入个人中心
                startActivity(new Intent(getContext(), PersonalCenterActivity.class));
                break;
            case R.id.ll_youhuiquan:
                startActivity(new Intent(getActivity(), DiscountActivity.class));
                break;
            case R.id.ll_my_reserve:
                //进入我的预定
                startActivity(new Intent(getContext(), MyReservationActivity.class));
                break;
            case R.id.ll_apply_team:
                //进入申请加入的团队
                startActivity(new Intent(getActivity(), MyTeamApplyActivity.class));
                break;
            case R.id.ll_qingdan:
                //进入消费清单
                startActivity(new Intent(getActivity(), ConsumptionActivity.class));
                break;
            case R.id.ll_qrcode:
                //我的二维码
                Intent codeIntent = new Intent(getContext(), MyCodeActivity.class);
                // Passes the avatar URL from the last fetch, which is null if no fetch has
                // completed in this fragment.
                codeIntent.putExtra("avatarUrl",avatarUrl);
                startActivity(codeIntent);
                break;
            case R.id.ll_set:
                //设置
                startActivity(new Intent(getContext(), SetActivity.class));
                break;
            case R.id.ll_exceptional_record:
                //打赏记录
                startActivity(new Intent(getContext(), ExceptionalRecordActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    protected void receiveEvent(EventMessage event) {
        // Only EVENT_USER is handled: it asks the presenter to fetch the profile again, and all
        // other codes are ignored.
        switch (event.getCode()) {
            case EventCode.EVENT_USER:
                //用户信息更新了
                mPresenter.getUserInfoMe();
                break;
            default:
                break;
        }
    }


}
