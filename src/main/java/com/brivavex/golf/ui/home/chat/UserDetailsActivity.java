/*
 * Shows another user's profile and lets the viewer add them as a friend, delete them or open a
 * chat with them. The user is identified by an IM username from the intent. initView requests the
 * profile, onUserFriendInfoSuccess fills the views and records fuid and the server's IM username,
 * then requests the friendship state. onIsUserFriendshipSuccess stores state and sets the buttons,
 * and onViewClicked branches on that stored state. Adding a friend and deleting one both go
 * through the presenter. Deletion then removes the local conversation and posts a CHAT_LIST
 * refresh event, and receiveEvent answers such events by querying the state again.
 */
package com.brivavex.golf.ui.home.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.presenter.ChatPresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.ApplyAddFriendsDialog;
import com.brivavex.golf.weight.GlideCircleWithBorder;
import com.brivavex.golf.weight.MyDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View{

    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_golf_handicap)
    TextView tvGolfHandicap;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.bom_lay)
    LinearLayout bomLay;

    /**
     * username starts as the IM username from the intent and is replaced by the server's value
     * once the profile arrives; meChatId is the signed-in user's chat id.
     */
    private String username,meChatId;

    /**
     * userid is the signed-in user; fuid is the viewed user's id, 0 until the profile reply sets
     * it.
     */
    private int userid,fuid;
    /**
     * Last friendship state from the server: 0 not friends, 1 request pending, 2 friends. It stays
     * 0 until the first reply.
     */
    private int state;
    /**
     * Profile reply; the add branch of onViewClicked reads it, so it must be set before that
     * button is used.
     */
    private UserInfoBean mUserInfoBean;
    @Override
    public void initView() {
        mPresenter = new ChatPresenter();
        mPresenter.attachView(this);
        userid = UserDataManager.getInstance().getUserId();
        meChatId = UserDataManager.getInstance().getChatId();
        username = getIntent().getStringExtra("form_hxid");
        String extraJson = getIntent().getStringExtra("userInfo");
        // A "userInfo" JSON extra takes precedence: its im_username overrides "form_hxid". If
        // parsing fails, username keeps the "form_hxid" value and the request is still sent.
        // Without the JSON, the request is skipped when username is null or empty.
        if(extraJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(extraJson);
                username = jsonObject.getString("im_username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getUserFriendInfo(username,1);
        } else {
            if (!TextUtils.isEmpty(username)) {
                mPresenter.getUserFriendInfo(username,1);
            }
        }
        // Viewing one's own profile hides the bottom bar with the add/delete and message buttons;
        // this compares the username from the intent, before the profile reply arrives.
        if (TextUtils.equals(username,meChatId)){
            bomLay.setVisibility(View.GONE);
        }
        titleBar.setTitle("用户信息");
        titleBar.getLeftView().setOnClickListener(v -> finish());
    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean bean) {

    }

    @Override
    public void onAccurateUserSuccess(List<FriendSearchBean> bean) {

    }

    @Override
    public void onQueryfriendshipListSuccess(FriendlistBeans bean) {

    }

    @Override
    public void onChooseFriendSuccess(ChooseFriendBean bean) {

    }

    @Override
    public void ondelFriendSuccess(Object mAddFriendBean) {
        // The deletion callback also removes the local IM conversation with this user, with its
        // messages, and asks chat lists to refresh before closing.
        EMClient.getInstance().chatManager().deleteConversation(username, true);
        EventBusUtils.post(new EventMessage<String>(EventCode.CHAT_LIST,"refresh"));
        finish();
    }

    @Override
    public void onAddFriendSuccess(Object mAddFriendBean,int fuid,String add_from) {
        ToastUtils.show(this,"添加好友申请已发送");
        // Re-queries the state so the button switches to the pending label once the request has
        // been sent.
        mPresenter.getIsUserFriendship(userid,this.fuid);
    }

    @Override
    public void onIsUserFriendshipSuccess(Integer state) {
        this.state = state;
        // State 0 shows only the add button, 1 shows a non-clickable pending label, and 2 shows
        // delete plus the message button; any other value leaves the views as they were.
        if (state == 0){
            deleteTv.setText("加为球友");
            deleteTv.setClickable(true);
            sendTv.setVisibility(View.GONE);
            deleteTv.setVisibility(View.VISIBLE);
        }else if (state == 2){
            deleteTv.setText("删除球友");
            deleteTv.setClickable(true);
            deleteTv.setVisibility(View.VISIBLE);
            sendTv.setVisibility(View.VISIBLE);
        }else if (state == 1){
            deleteTv.setText("已申请");
            deleteTv.setClickable(false);
            sendTv.setVisibility(View.GONE);
            deleteTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUserFriendInfoSuccess(UserInfoBean bean) {
        mUserInfoBean = bean;
        tvPhone.setText(bean.getPhone()+"");
        tvAge.setText(bean.getBall_age()+"年");
        tvIndustry.setText(bean.getIndustry()+"");
        tvCompany.setText(bean.getCompany()+"");
        // From here on the server's IM username is used for the conversation deletion, the
        // applyFriend command and the chat screen.
        username = bean.getIm_username();
        tvGolfHandicap.setText(""+bean.getGolf_handicap());
        tvName.setText(bean.getName()+"");
        tvArea.setText(bean.getArea()+"");
        fuid = bean.getId();
        // Loads the avatar as a circle with a 1-pixel white border, showing the app logo while
        // loading and on error.
        Glide.with(this)
                .asBitmap()
                .load( bean.getAvatar_url()+"")
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.app_logo)
                .placeholder(R.mipmap.app_logo)
                .transform(new GlideCircleWithBorder(this, 1, Color.parseColor("#ffffff")))
                .into(ivHeader);
        // The friendship query needs fuid, so it runs only after the profile has arrived.
        mPresenter.getIsUserFriendship(userid,fuid);
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void getAddHistoryListSuccess(List<AddHistoryBean> bean) {

    }

    @OnClick({R.id.delete_tv, R.id.send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_tv:
                // Deleting needs confirmation; the presenter call runs only when the dialog
                // reports confirm.
                if (state == 2){
                    MyDialog dialog = new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
                        @Override
                        public void onClick(boolean confirm) {
                            if (confirm) {
                                mPresenter.getdelFriend(userid,fuid);
                            }
                        }
                    });
                    dialog.setTitle(getResources().getString(R.string.chat_msg_sele)).setContent("").setNegativeButton("取消").setPositiveButton("删除");
                    dialog.show();
                }else if(state == 0 ){
                    FriendSearchBean addFriendBean = new FriendSearchBean();
                    addFriendBean.setPhone(mUserInfoBean.getPhone());
                    addFriendBean.setAvatar_url(mUserInfoBean.getAvatar_url());
                    if (!TextUtils.isEmpty(mUserInfoBean.getName())){
                        addFriendBean.setName(mUserInfoBean.getName());
                    }else {
                        addFriendBean.setName(mUserInfoBean.getNick_name());
                    }

                    addFriendBean.setIm_username(mUserInfoBean.getIm_username());
                    addFriendBean.setUser_id(mUserInfoBean.getId());
                    new ApplyAddFriendsDialog(this, addFriendBean, R.style.mdialog, new ApplyAddFriendsDialog.OncloseListener() {
                                @Override
                                public void onClick(boolean confirm, String content) {
                                    if (confirm) {
                                        // After the friend request, a CMD message with action
                                        // "applyFriend" is sent to the user's IM username so their
                                        // client learns of the request.
                                        mPresenter.getAddFriend(userid,fuid,0,0,content);
                                        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                        cmdMsg.setChatType(EMMessage.ChatType.Chat);
                                        //申请添加好友消息 applyFriend
                                        EMCmdMessageBody cmdBody = new EMCmdMessageBody("applyFriend");
                                        cmdMsg.setTo(username);
                                        cmdMsg.addBody(cmdBody);
                                        //发送cmd透传消息
                                        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                                    }
                                }
                            }).setNegativeButton("取消").setPositiveButton("确认")
                            .show();
                }

                break;
            case R.id.send_tv:
                ChatActivity.actionStart(mContext,username,1);
                break;
        }
    }
    @Override
    protected void receiveEvent(EventMessage message) {
        Log.d("devlog", "code = " + message.getCode() + " data = " + message.getData());
        String com = (String) message.getData();
        if (message.getCode() == EventCode.CHAT_LIST && com.equals("refresh")) {
            mPresenter.getIsUserFriendship(userid, fuid);
        }
    }
}
