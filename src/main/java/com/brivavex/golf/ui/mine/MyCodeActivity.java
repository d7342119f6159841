/*
 * Shows the user's QR code together with their avatar and display name. initView attaches a
 * MinePresenter and asks it for a QR code, sending a JSON request built from a map. The reply
 * arrives in onGetQrcode, which loads the returned code into the QR image view. The avatar and
 * name come straight from UserDataManager. onActivityResult handles a result for request code 1 by
 * parsing a JSON payload and opening SynchronousDataActivity with two ids taken from it.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.GlideCircleWithBorder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCodeActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.name)
    TextView name;
    private String userName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    public void initView() {
        titleBar.getLeftView().setOnClickListener(v -> finish());
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        // GsonUtil turns this map into a JSON object string with type 101 and is_use_clipboard 1,
        // which is passed as group_info.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 101);
        map.put("is_use_clipboard", 1);
        String group_info = GsonUtil.gsonString(map);
        mPresenter.getQrCode(group_info);

        // Loads the avatar as a bitmap, crops it to a circle, then applies GlideCircleWithBorder
        // with 1 and white. The app logo shows while loading and again if loading fails.
        Glide.with(this).asBitmap()
                .load(UserDataManager.getInstance().getAvatarUrl())
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(new GlideCircleWithBorder(this, 1, Color.parseColor("#ffffff")))
                .into(iv_avatar);
        // TextUtils.isEmpty treats null and "" alike, so in either case the name falls back to
        // getName().
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getUserName())) {
            userName = UserDataManager.getInstance().getUserName();
        } else {
            userName = UserDataManager.getInstance().getName();
        }
        name.setText(userName);
    }

    /**
     * On this screen, every MineContract callback except onGetQrcode has no body.
     */
    @Override
    public void getAccountCancellationSuccess(Object success) {

    }

    @Override
    public void onLogoutSuccess(int balance) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean user) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String data) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean qrCode) {
        // Any exception thrown while starting the Glide load is printed, and the QR view keeps
        // whatever it showed before.
        try {
            Glide.with(this).load(qrCode.getCode()).into(iv_qrcode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean hotUpdate) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isThree,FriendlistBean bean) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isUpdate) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriend) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean parsingCode) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not RESULT_OK get only the base handling above.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String result = data.getStringExtra("codedContent");
            try {
                // Expects codedContent to be JSON holding a data object with integer
                // Appointment_id and group_id. If any key is missing or has the wrong type, a
                // JSONException is printed and no screen opens.
                JSONObject object = new JSONObject(result);
                JSONObject dataObj = object.getJSONObject("data");
                int appointmentId = dataObj.getInt("Appointment_id");
                int group_id = dataObj.getInt("group_id");
                startActivity(new Intent(MyCodeActivity.this, SynchronousDataActivity.class)
                        .putExtra("Appointment_id", appointmentId)
                        .putExtra("group_id", group_id));
            } catch (JSONException throwables) {
                throwables.printStackTrace();
            }
        }
    }
}
