/*
 * Lets the user edit their nickname, real name and sex. initView wires the views, creates and
 * attaches a MinePresenter and requests the current profile. onGetUserInfoMeSuccess then fills the
 * form and keeps the profile in mUser. save validates the form, builds an UpdateUserBean from it
 * and sends it. onUpdateUserInfoSuccess copies the saved names into local stores and closes the
 * screen. The other MineContract.View callbacks do nothing here.
 */
package com.brivavex.golf.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.UpdateUserBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;

/**
 * 个人中心：修改昵称、姓名、性别
 */
public class PersonalCenterActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {

    private EditText etNickName;
    private EditText etName;
    private RadioButton rbMan;
    private RadioButton rbWoman;
    /**
     * The profile as loaded; its id and avatar are sent back unchanged on save.
     */
    private SelfUserInfoBean mUser;
    /**
     * The request last sent; onUpdateUserInfoSuccess reads the saved names back from it, so save
     * must set it before calling updateUserInfo.
     */
    private UpdateUserBean mUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        ((TitleBar) findViewById(R.id.title_bar)).getLeftView().setOnClickListener(v -> finish());
        etNickName = findViewById(R.id.et_nick_name);
        etName = findViewById(R.id.et_name);
        rbMan = findViewById(R.id.rb_man);
        rbWoman = findViewById(R.id.rb_woman);
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // The view is attached before getUserInfoMe so the reply has somewhere to go.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfoMe();
    }

    private void save() {
        // Trimming makes whitespace-only input count as empty, so it is rejected below.
        String nickName = etNickName.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // The checks run in order, so only the first empty field is reported.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showLong("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("请输入姓名");
            return;
        }
        // Nothing can be saved before the profile (and so the user id) has loaded.
        if (mUser == null) {
            return;
        }
        mUpdate = new UpdateUserBean();
        // The numeric id is sent as text, for example 42 becomes "42".
        mUpdate.setId(String.valueOf(mUser.getId()));
        // Checked woman gives 0; anything else gives 1, including the case where neither button is
        // checked.
        mUpdate.setSex(rbWoman.isChecked() ? 0 : 1);
        mUpdate.setNickName(nickName);
        mUpdate.setName(name);
        mUpdate.setAvatarUrl(mUser.getAvatar_url());
        mPresenter.updateUserInfo(mUpdate);
    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean user) {
        // mUser is stored even when null, so save keeps refusing until a real profile arrives.
        mUser = user;
        if (user == null) {
            return;
        }
        etNickName.setText(user.getNick_name());
        etName.setText(user.getName());
        // Sex 0 is female, any other value male, as in the first-run profile dialog.
        if (user.getSex() == 0) {
            rbWoman.setChecked(true);
        } else {
            rbMan.setChecked(true);
        }
    }

    /**
     * The local copies and the chat profile take the new name, and event 1004 makes the mine tab
     * reload the profile.
     */
    @Override
    public void onUpdateUserInfoSuccess(String msg) {
        // This relies on mUpdate having been set by save before the request went out.
        UserDataManager.getInstance().setUserName(mUpdate.getName());
        UserDataManager.getInstance().setNewNickName(mUpdate.getNickName());
        PreferenceManager.getInstance().setCurrentUserNick(mUpdate.getNickName());
        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(mUpdate.getNickName());
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_USER, "refresh"));
        ToastUtils.showLong("设置成功");
        finish();
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isUpdate, FriendlistBean bean) {

    }

    @Override
    public void onLogoutSuccess(int isOne) {

    }

    @Override
    public void getAccountCancellationSuccess(Object o) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean dataBean) {

    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isUpdate) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean bean) {

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object o) {

    }

    @Override
    public void showLoading() {
        // The base class's loading dialog covers the presenter's requests.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }
}
