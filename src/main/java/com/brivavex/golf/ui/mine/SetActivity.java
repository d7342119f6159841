/*
 * Settings screen: shows the installed version, checks for a newer release, opens the policy
 * pages, and handles logout and account cancellation. initView attaches a MinePresenter and calls
 * hotUpdate. onHotUpdateSuccess stores the reported release and shows the new-version badge only
 * when that release is newer. A tap on either version row reads the badge's visibility to choose
 * between upgrading and a toast. Logout and cancellation each go through a confirmation dialog,
 * and both success callbacks sign out and exit through DemoHelper.
 */
package com.brivavex.golf.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;

/**
 * 设置：版本更新、用户协议与隐私政策、注销账号、退出登录
 */
public class SetActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.privacy_Policy)
    LinearLayout privacyPolicy;
    @BindView(R.id.new_version)
    ImageView newVersion;
    @BindView(R.id.update_version)
    LinearLayout updateVersion;
    @BindView(R.id.close_account)
    LinearLayout closeAccount;
    @BindView(R.id.ver_lay)
    LinearLayout verLay;
    /**
     * The latest release the server reported; null until hotUpdate answers.
     */
    private HotUpdateBean mUpdateBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        titleBar.getLeftView().setOnClickListener(v -> finish());
        // A version name of 1.2.3 shows as V1.2.3; if the package lookup fails, getVersionName
        // returns an empty string and only V is shown.
        version.setText("V" + AppUtils.getVersionName(this));
        // Shown only once the server reports a newer version.
        newVersion.setVisibility(View.GONE);
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        mPresenter.hotUpdate();
    }

    /**
     * agreement has no bound field but still gets this click handler; every listed id must exist
     * in the layout for the binding to succeed.
     */
    @OnClick({R.id.logout, R.id.privacy_Policy, R.id.update_version, R.id.close_account, R.id.ver_lay, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // The request is sent only after the user confirms in the dialog.
                confirm("确定退出登录？", "退出", () -> mPresenter.logout());
                break;
            case R.id.close_account:
                confirm("注销后账号数据将被清除且无法恢复，确定注销账号？", "注销", () -> mPresenter.getAccountCancellation());
                break;
            case R.id.privacy_Policy:
                // WebHtmlActivity reads the title and html extras, so these keys must match the
                // ones it uses.
                startActivity(new Intent(this, WebHtmlActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("html", MainConstant.PRIVACY_URL));
                break;
            case R.id.agreement:
                startActivity(new Intent(this, WebHtmlActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("html", MainConstant.PROTOCOL_URL));
                break;
            case R.id.update_version:
            case R.id.ver_lay:
                // The badge doubles as state: it is visible only after onHotUpdateSuccess received
                // a non-null, newer release, so mUpdateBean is set whenever upgradeApk runs.
                if (newVersion.getVisibility() == View.VISIBLE) {
                    Util.upgradeApk(this, mUpdateBean);
                } else {
                    ToastUtils.showShort("已是最新版本");
                }
                break;
            default:
                break;
        }
    }

    private void confirm(String content, String positive, Runnable onConfirm) {
        // The callback reads the dialog field when it fires, and by then the field holds this
        // dialog. Both buttons dismiss it; the action runs only on confirm.
        dialog = new MyDialog(this, R.style.mdialog, confirm -> {
            if (confirm) {
                onConfirm.run();
            }
            dialog.dismiss();
        }).setTitle("提示").setContent(content).setNegativeButton("取消").setPositiveButton(positive);
        dialog.show();
    }

    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {
        mUpdateBean = bean;
        // A negative comparison, meaning the installed version is older, shows the badge; a null
        // reply or a zero or positive result hides it.
        newVersion.setVisibility(bean != null && Util.compareVersion(AppUtils.getVersionName(this), bean.getVersion_name()) < 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLogoutSuccess(int code) {
        // Logout and cancellation both end here, so any sign-out cleanup belongs in
        // outLoginAndExit.
        DemoHelper.getInstance().outLoginAndExit(this);
    }

    @Override
    public void getAccountCancellationSuccess(Object object) {
        ToastUtils.showShort("账号已注销");
        DemoHelper.getInstance().outLoginAndExit(this);
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isUpdate, FriendlistBean bean) {

    }

    @Override
    public void onUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean dataBean) {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean dataBean) {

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
        // Shown while the presenter's update, logout or cancellation requests run.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }
}
