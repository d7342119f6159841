/*
 * Signs a user in by phone number and SMS code or through WeChat, then logs the same user into the
 * chat service before opening MainActivity. Both paths end in onLoginSuccess. The phone path goes
 * through the presenter after sendSms has stored a code key. The WeChat path goes through a sticky
 * WX_LOGIN event and getWXToken, then either builds a LoginBean directly or makes a round trip
 * through BindPhoneActivity. onLoginSuccess saves the token and chat id, and chatLogin watches the
 * chat login result to copy profile data, register push, load contacts and finish. The login and
 * WeChat buttons need the agreement box ticked; sending a code does not.
 */
package com.brivavex.golf.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.WXLoginBean;
import com.brivavex.golf.contract.LoginContract;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.HMSPushHelper;
import com.brivavex.golf.huanxinchat.common.db.DemoDbHelper;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.OnResourceParseCallback;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.huanxinchat.section.contact.viewmodels.ContactsViewModel;
import com.brivavex.golf.huanxinchat.section.login.viewmodels.LoginFragmentViewModel;
import com.brivavex.golf.huanxinchat.section.login.viewmodels.LoginViewModel;
import com.brivavex.golf.presenter.LoginPresenter;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.RegexUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.WxLoginUtils;
import com.brivavex.golf.weight.PrivacyGuide;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录
 * <p>
 * com.brivavex.golf.ui.login.LoginActivity
 * <p>
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

  @BindView(R.id.login)
  TextView login;
  @BindView(R.id.radio)
  CheckBox radio;
  @BindView(R.id.et_phone_login)
  EditText phoneLogin;
  @BindView(R.id.et_code_login)
  EditText codeLogin;
  @BindView(R.id.rl_login_ing)
  RelativeLayout rl_login_ing;
  @BindView(R.id.mBtnWeiXin)
  ImageView mBtnWeiXin;
  @BindView(R.id.policy)
  TextView policy;
  @BindView(R.id.send_code)
  TextView sendCode;

  /**
   * Request code for BindPhoneActivity; onActivityResult only acts on a RESULT_OK answer carrying
   * this code.
   */
  private static final int LOGIN_CODE = 100; //绑定手机请求码
  /**
   * Set only by onSmsSuccess; the login click refuses to proceed while it is null or empty, so a
   * code must be requested first.
   */
  private String key; //验证码key

  private PrivacyGuide privacyGuide;

  private MyCountDownTimer countDownTimer;

  private LoginFragmentViewModel mFragmentViewModel;
  private LoginViewModel mViewModel;


  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void initView() {
    // The presenter is created and attached here, before any click can call sendSms, login or
    // getWXToken on it.
    mPresenter = new LoginPresenter();
    mPresenter.attachView(this);

    showRequestUserService(policy);
  }

  @Override
  public void onSmsSuccess(SendCodeBean bean) {
    key = bean.getKey();
    // A second send cancels the running timer before starting a new 60-second one, so two timers
    // never write to the button at once.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    countDownTimer = new MyCountDownTimer(60000, 1000);
    countDownTimer.start();
  }

  @Override
  public void onLoginSuccess(LoginBean bean) {
    // All three values are required: a missing token, IM name or IM password shows a toast and
    // stops before anything is saved or the chat login starts.
    if (TextUtils.isEmpty(bean.getAccess_token())) {
      ToastUtils.showLong("token为空");
      return;
    }
    if (TextUtils.isEmpty(bean.getIm_username())) {
      ToastUtils.showLong("IM名称为空");
      return;
    }
    if (TextUtils.isEmpty(bean.getIm_password())) {
      ToastUtils.showLong("IM密码为空");
      return;
    }
    UserDataManager.getInstance().setToken(bean.getAccess_token());
    UserDataManager.getInstance().setExpiresIn(bean.getExpires_in());
    // The current system time is stored next to expires_in, marking when the token was received.
    UserDataManager.getInstance().setExpiresTime(DateUtils.getSystemTime());
    UserDataManager.getInstance().setChatId(bean.getIm_username());
    chatLogin(bean.getIm_username(), bean.getIm_password());
  }

  @Override
  public void onGetWXTokenSuccess(WXLoginBean bean) {
    try {
      /**
       * 判断是否绑定手机号
       */
      if (TextUtils.isEmpty(bean.getPhone())) { //未绑定，跳转绑定手机
        // Unbound account: the unionid goes to BindPhoneActivity, whose result returns to
        // onActivityResult under LOGIN_CODE.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("unionid", bean.getUnionid());
        startActivityForResult(intent, LOGIN_CODE);
      } else { //已绑定，登录成功
        //登录成功
        LoginBean loginBean = new LoginBean(bean.getAccess_token(),
          bean.getToken_type(), bean.getExpires_in(),
          bean.getIm_password(), bean.getIm_username());
        // The WeChat response already holds the fields of a phone login, so it is repackaged as a
        // LoginBean and takes the same path.
        onLoginSuccess(loginBean);
      }
    } catch (Exception e) {
      // Any exception in this path is only printed; the user stays on the login screen.
      e.printStackTrace();
    }
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    dissMissDialog();
  }

  @OnClick({R.id.mBtnWeiXin, R.id.send_code, R.id.login, 2131297619})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mBtnWeiXin: //点击微信登录
        // WeChat login only starts once the agreement box is ticked; otherwise the privacy dialog
        // is shown instead.
        if (radio.isChecked()) {
          //微信登录
          WxLoginUtils.getInstance().login();
        } else {
          showPrivacy();
        }
        break;
      case R.id.send_code: //点击获取验证码
        // Sending a code needs only a non-empty, well-formed mobile number; the agreement box is
        // not checked here.
        if (TextUtils.isEmpty(getUsername())) {
          ToastUtils.showShort("手机号不能为空！");
          return;
        }
        if (!RegexUtils.isMobileExact(getUsername())) {
          ToastUtils.showShort("手机号格式不正确！");
          return;
        }
        mPresenter.sendSms(getUsername());
        break;
      case R.id.login: //点击登录
        // Checks run in order (agreement, phone, code, stored key), and the first failure shows a
        // toast and returns.
        if (!radio.isChecked()) {
          showPrivacy();
          return;
        }
        if (TextUtils.isEmpty(getUsername())) {
          ToastUtils.showShort("手机号不能为空！");
          return;
        }

        if (!RegexUtils.isMobileExact(getUsername())) {
          ToastUtils.showShort("手机号格式不正确！");
          return;
        }
        String codeStr = codeLogin.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
          ToastUtils.showShort("验证码不能为空！");
          return;
        }
        if (key == null || key.equals("")) {
          ToastUtils.showShort("请先获取验证码");
          return;
        }
        // Only the key and the typed code are sent; the phone number is checked above but not
        // passed to login.
        mPresenter.login(key, codeStr);
        break;
      default:
        break;
    }
  }

  private String getUsername() {
    return phoneLogin.getText().toString().trim();
  }

  /**
   * 隐私协议
   */
  private void showPrivacy() {
    // Any dialog already shown is hidden before a new one replaces it in the field.
    if (privacyGuide != null) {
      privacyGuide.hide();
    }
    privacyGuide = new PrivacyGuide(this, 1);
    privacyGuide.show(which -> {
      // Agreeing ticks the box (PrivacyGuide has started the SDKs). The user has to tap the original button again.
      if (which == 1) { //同意
        radio.setChecked(true);
        privacyGuide.hide();
      } else { //不同意
        privacyGuide.hide();
      }
    });
  }

  private class MyCountDownTimer extends CountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      sendCode.setClickable(false);
      // Whole seconds left, e.g. 45500 ms remaining gives 45500 / 1000 = 45 and the label 45s; the
      // button stays unclickable until onFinish.
      sendCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
      sendCode.setText("获取验证码");
      sendCode.setClickable(true);
    }
  }


  public void showRequestUserService(TextView mTextView) {
    String text = "《用户协议》和《隐私政策》";
    SpannableString builder = new SpannableString(text);
    // End index 6 is excluded, so characters 0 to 5, 《用户协议》, get the color and the rest keeps the
    // default.
    builder.setSpan(new ForegroundColorSpan(UI.getColor(R.color.b2)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    //匹配用户协议四个字的正则
    Pattern pattern = Pattern.compile("用户协议");
    Matcher matcher = pattern.matcher(text);
    // Each phrase occurs once in text, so both loops run once: 用户协议 matches with start 1 and end
    // 5, 隐私政策 with start 8 and end 12, and those ranges become the links.
    while (matcher.find()) {
      //构建一个ClickableSpan，有点击事件时候的监听回调
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
          // The page opens only when UI.isFastClick returns true.
          if (!UI.isFastClick())
            return;
          //用户协议
          Intent intent = new Intent(LoginActivity.this, WebHtmlActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("title", "用户协议");
          intent.putExtra("html", "https://h5.app.example/userAgreement_20231030.html");
          startActivity(intent);
        }
      };
      Pattern pattern2 = Pattern.compile("隐私政策");
      Matcher matcher2 = pattern2.matcher(text);
      while (matcher2.find()) {
        ClickableSpan clickableSpan2 = new ClickableSpan() {
          @Override
          public void onClick(View view) {
            if (!UI.isFastClick())
              return;
            //隐私政策
            Intent intent = new Intent(LoginActivity.this, WebHtmlActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("html", "https://h5.app.example/private_20231030.html");
            startActivity(intent);
          }
        };
        /**
         * 设置部分文字点击事件
         * clickableSpan 为增加的点击事件
         * matcher.start() 为添加点击文字的起始位置
         * matcher.end() 为结束位置
         * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 为应用效果
         */
        builder.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(builder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
      }
    }
  }

  /**
   * 登录到环信服务器
   *
   * @param userName  账号
   * @param userToken 密码
   */
  private void chatLogin(String userName, String userToken) {
    // Observers are attached first and tied to this activity's lifecycle; the login itself is
    // started at the end of this method.
    mFragmentViewModel = new ViewModelProvider(this).get(LoginFragmentViewModel.class);
    mFragmentViewModel.getLoginObservable().observe(this, response -> {
      parseResource(response, new OnResourceParseCallback<EaseUser>(true) {

        @Override
        public void onSuccess(EaseUser data) {
          // The stored avatar URL and name are written both to preferences and to the profile
          // manager before moving on.
          String currentNick = UserDataManager.getInstance().getAvatarUrl();
          String currentUsername = UserDataManager.getInstance().getName();

          PreferenceManager.getInstance().setCurrentUserAvatar(currentNick);
          DemoHelper.getInstance().getUserProfileManager().updateUserAvatar(currentNick);
          PreferenceManager.getInstance().setCurrentUserNick(currentUsername);
          DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(currentUsername);

          // Auto-login is turned on only after the chat login succeeds.
          DemoHelper.getInstance().setAutoLogin(true);
          //注册推送
          initChat();
          ToastUtils.showShort("登录成功");
          startActivity(new Intent(LoginActivity.this, MainActivity.class));

          rl_login_ing.setVisibility(View.GONE);
          // The login screen finishes only on chat success; errors leave it open with the progress
          // overlay hidden.
          finish();
        }

        @Override
        public void onError(int code, String message) {
          super.onError(code, message);
          rl_login_ing.setVisibility(View.GONE);
          // Code 202 shows the authentication-failed string; any other code shows the server
          // message.
          if (code == 202) {
            com.brivavex.golf.huanxinchat.common.utils.ToastUtils.showToast(R.string.demo_error_user_authentication_failed);
          } else {
            com.brivavex.golf.huanxinchat.common.utils.ToastUtils.showToast(message);
          }
        }

        @Override
        public void onLoading(@Nullable EaseUser data) {
          rl_login_ing.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideLoading() {
          rl_login_ing.setVisibility(View.GONE);
        }
      });
    });

    mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    mViewModel.getRegisterObservable().observe(this, response -> {
      parseResource(response, new OnResourceParseCallback<String>(true) {
        @Override
        public void onSuccess(String data) {

        }
      });
    });
    // Logs on each value of the database-created observable; the value itself is not checked.
    DemoDbHelper.getInstance(this).getDatabaseCreatedObservable().observe(this, isCreated -> {
      Log.i("login", "本地数据库初始化完成");
    });
    mFragmentViewModel.login(userName, userToken, false);
  }

  /**
   * 环信服务初始化
   */
  final void initChat(){
    // Runs after a successful chat login: sets up translation, requests the HMS push token and
    // loads the contact list.
    DemoHelper.getInstance().initTranslationManager();
    HMSPushHelper.getInstance().getHMSToken(this);
    ContactsViewModel contactsViewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
    contactsViewModel.loadContactList(true);
  }

  @Override
  protected void receiveStickyEvent(EventMessage message) {
    // The WeChat code arrives as a sticky event; removing it first keeps it from being delivered
    // again, then its data is exchanged for a token.
    if (message.getCode() == EventCode.WX_LOGIN) { //获取代码成功
      org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(message);
      mPresenter.getWXToken((String) message.getData());
    }
    Log.d("logindebug", "receiveStickyEvent = " + message.getCode());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The bound account comes back as a serialized WXLoginBean extra and joins the normal login
    // path; a missing extra throws and is only printed.
    if (requestCode == LOGIN_CODE && resultCode == RESULT_OK) {
      try {
        //登录成功
        WXLoginBean wxLoginBean = (WXLoginBean) data.getSerializableExtra("wx_login_bean");
        LoginBean loginBean = new LoginBean(wxLoginBean.getAccess_token(),
          wxLoginBean.getToken_type(), wxLoginBean.getExpires_in(),
          wxLoginBean.getIm_password(), wxLoginBean.getIm_username());
        onLoginSuccess(loginBean);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void refreshToken(LoginBean bean) {

  }

  @Override
  protected void onDestroy() {
    // Cancelling stops further ticks from updating the button after the activity is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }
}
