/*
 * Hosts the app's four main tabs in a ViewPager kept in step with a bottom navigation bar, and
 * serves as the MinePresenter view for startup requests. initView attaches the presenter, fires
 * the profile, profile-state and version-update requests, and records the map privacy consent. It
 * then builds the fragment list before the pager adapter that reads it. Presenter callbacks copy
 * the profile into UserDataManager and the chat profile stores, show the profile-setup dialog, or
 * hand an update to Util.upgradeApk. Scan results arriving in onActivityResult are reduced to a
 * code_key and sent back to the presenter, whose parsed reply opens a user page or a confirm
 * dialog.
 */
package com.brivavex.golf.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.ServiceSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.dialogs.InitUserInfoFragment;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View, ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Tab fragments in pager order. initData fills this list and the adapter reads it, so initData
     * must run before initBottomNavigation sets the adapter.
     */
    private List<Fragment> mFragments;
    private BottomNavigationView bottomNavigationView;
    private ViewPager viewPager;
    /**
     * Time of the last back press that showed the exit toast. It is zero until the first press, so
     * the first press always shows the toast, since the current time minus 0 exceeds 2000.
     */
    private long mExitTime;
    /**
     * Only results carrying this request code are treated as scans in onActivityResult.
     */
    private int REQUEST_CODE_SCAN_ONE = 0X04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Holds the most recent scan-confirm dialog and is reassigned on each 201 or 202 reply. The
     * listener's dismiss acts on whatever dialog this field holds at click time.
     */
    MyDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // attachView must come before the requests below so their callbacks reach this activity.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);

        // These requests are issued each time the activity is created; replies come back through
        // the MineContract.View callbacks below.
        mPresenter.getUserInfoMe();
        mPresenter.getUpdateInfoState();
        //版本更新接口
        mPresenter.hotUpdate();

        // 显示地图隐私权政策是否展示、弹窗
        // 展示、弹窗
        ServiceSettings.updatePrivacyShow(MainActivity.this,true,true);
        // 同意隐私权政策内容
        ServiceSettings.updatePrivacyAgree(MainActivity.this,true);
        // The order matters: initData fills mFragments before the adapter created in
        // initBottomNavigation reads it.
        initData();
        initBottomNavigation();

    }

    /**
     * Index order here is the pager order. It has to line up with the bottom menu, because
     * onNavigationItemSelected and onPageSelected translate between menu and page by position.
     */
    private void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new QiuYouFragment());
        mFragments.add(new QiuDuiFragment());
        mFragments.add(new MineFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onError(String error, int code) {
        super.onError(error, code);
    }

    private void initBottomNavigation() {
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);
        // A limit of 4 with four pages keeps every tab fragment alive once it has been created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // The adapter returns the same fragment instances from mFragments rather than creating new
        // ones on each call.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors swipes in the bottom bar, and assumes the menu item index equals the page index.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Uses the item's order value as the page index; for example, an item with order 3 shows
        // mFragments.get(3), the fourth tab. Returning true lets the bar mark the item as
        // selected.
        viewPager.setCurrentItem(item.getOrder());
        return true;
    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoBean) {
        // Caches the profile fields in UserDataManager; MineFragment.onVisible later draws the
        // avatar, name and ball age from this cache.
        UserDataManager.getInstance().setUserId(selfUserInfoBean.getId());
        UserDataManager.getInstance().setAvatarUrl(selfUserInfoBean.getAvatar_url());
        UserDataManager.getInstance().setUserName(selfUserInfoBean.getName());
        UserDataManager.getInstance().setNewNickName(selfUserInfoBean.getNick_name());
        UserDataManager.getInstance().setBallAge(selfUserInfoBean.getBall_age());
        UserDataManager.getInstance().setUserPhone(selfUserInfoBean.getPhone());
        /*设置本地数据*/
        UserDataManager.getInstance().setChatId(selfUserInfoBean.getIm_username());
        // Writes the avatar and nickname both to PreferenceManager and to DemoHelper's user
        // profile manager, so both chat-side stores hold the fetched values.
        PreferenceManager.getInstance().setCurrentUserAvatar(selfUserInfoBean.getAvatar_url());
        DemoHelper.getInstance().getUserProfileManager().updateUserAvatar(selfUserInfoBean.getAvatar_url());
        PreferenceManager.getInstance().setCurrentUserNick(selfUserInfoBean.getNick_name());
        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(selfUserInfoBean.getNick_name());
    }

    @Override
    public void onGetQrcode(QrCodeImageBean typeBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("dev_log", "MainActivity onActivityResult");
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data!=null){
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // Reads the HmsScan parcelable under the key "SCAN_RESULT"; its originalValue is
                // the raw decoded text.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    String originalValue = obj.originalValue;
                    Log.e("TAG", "扫码：" + originalValue);
                    // A non-empty code_key is sent to the presenter for parsing, with the reply
                    // handled in onParsingCodeSuccess. Otherwise a long toast asks the user to
                    // scan an in-app code.
                    String code_key = getValueByName(originalValue, "code_key");
                    if (!TextUtils.isEmpty(code_key)) {
                        mPresenter.getParsingCode(code_key);
                    }else {
                        ToastUtils.showLong("请扫描高球时代APP内的二维码");
                    }

                }
            }
        }
    }

    /**
     * Takes the text after the first '?', splits it on '&', and returns the first piece containing
     * name with "name=" removed. It returns "" when nothing matches. Example: "x?a=1&code_key=K9"
     * gives "K9". With no '?' in the text, indexOf returns -1, so the substring starts at 0 and
     * the whole string is searched.
     */
    public String getValueByName(String url, String name) {
        String result = url.substring(url.indexOf("?") + 1);
        String[] temp = result.split("&");
        for (String s : temp) {
            if (s.contains(name)) {
                return s.replace(name + "=", "");
            }
        }
        return "";
    }

    @Override
    public void onParsingCodeSuccess(ParsingBean object) {
        UI.clear();
        // Type 101 opens the user page with the info serialised to JSON under "userInfo". Types
        // 201 and 202 ask for confirmation first. Any other type does nothing after UI.clear().
        if(object.getType()==101){
            //101：好友
            String userInfo = new Gson().toJson(object.getInfo());
            startActivity(new Intent(this, UserDetailsActivity.class)
                    .putExtra("userInfo",userInfo));
        }else if (object.getType()==201){
            // 201：间组
            dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm){
                        // On confirm, the invitation key is posted as a SAO_YI_SAO event for
                        // whichever subscriber handles it.
                        EventBusUtils.post(new EventMessage(EventCode.SAO_YI_SAO, object.getInfo().getKey()));
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").setContent("检查到有新的球局邀请，是否加入？").setNegativeButton("取消").setPositiveButton("加入");
            dialog.show();
        }else if (object.getType()==202){
            // 202：数据同步
            dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        // Passes the appointment id and group id from the parsed info to the sync
                        // screen.
                        startActivity(new Intent(MainActivity.this, SynchronousDataActivity.class)
                                .putExtra("Appointment_id", object.getInfo().getAppointment_id())
                                .putExtra("group_id", object.getInfo().getGroup_id()));
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").setContent("检查到正在发起同步数据，是否立即同步？").setNegativeButton("取消").setPositiveButton("同步");
            dialog.show();
        }
    }

    @Override
    public void onLogoutSuccess(int code) {
    }

    /**
     * 版本更新
     */
    @Override
    public void onHotUpdateSuccess(HotUpdateBean bean) {
        // Whether and how to upgrade is decided inside Util.upgradeApk from the returned bean.
        Util.upgradeApk(this, bean);
    }

    @Override
    public void onUpdateUserInfoSuccess(String object) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean objant) {

    }

    @Override
    public void getUpdateInfoStateSuccess(boolean needInit) {
        // The setup dialog is shown only when the reply flags the profile as needing
        // initialisation.
        if (needInit){
            showInitUserInfo();
        }
    }

    private void showInitUserInfo(){
        InitUserInfoFragment initUserInfoFragment = InitUserInfoFragment.newInstance();
        // setBaseView hands the dialog this activity as its view before it is shown.
        initUserInfoFragment.setBaseView(this);
        initUserInfoFragment.show(getSupportFragmentManager(), initUserInfoFragment.getTag());
    }

    @Override
    public void onfriendshipListSuccess(boolean boo, FriendlistBean bean) {

    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity; exit() decides between showing a toast and moving to
        // the home screen.
        exit();
    }

    private void exit() {
        try {
            // Two presses within 2000 ms start the launcher through ACTION_MAIN with
            // CATEGORY_HOME, which leaves this task in the background. Example: a press at t=10000
            // shows the toast and stores that time; a press at t=11500 (difference 1500) goes
            // home, while a press at t=12500 would show the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, R.string.exit_the_program, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object object) {

    }

    @Override
    public void getAccountCancellationSuccess(Object object) {

    }
}
