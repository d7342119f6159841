/*
 * Activity that receives WeChat SDK callbacks: onCreate and onNewIntent each pass the current
 * intent to the application-wide wxApi, which calls back onReq or onResp on this activity. A
 * successful auth response has its login code posted as a sticky EventBus message tagged WX_LOGIN,
 * and onResp finishes the activity whatever the result code.
 */
package com.brivavex.golf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        // When the running activity is reused, callbacks arrive here instead of through onCreate,
        // so the intent must be handed to wxApi again.
        BaseApplication.getApplication().wxApi.handleIntent(intent,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        BaseApplication.getApplication().wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are only logged and otherwise ignored.
        Log.d("WXEntryActivity", ">>>baseReq = " );
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity", ">>>errCode = " + baseResp.errCode + " type = " + baseResp.getType());
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                if(baseResp.getType()== ConstantsAPI.COMMAND_SENDAUTH){
                    //用户换取access_token的code，仅在ErrCode为0时有效
                    try {
                        // The cast is guarded by the SENDAUTH type check above; any exception is
                        // printed, and the activity still finishes.
                        String code = ((SendAuth.Resp) baseResp).code;
                        Log.d("WXEntryActivity", ">>>code received");
                        // A sticky post keeps this message, so a subscriber that registers after
                        // this activity closes still receives the code.
                        EventBus.getDefault().postSticky(new EventMessage<String>(EventCode.WX_LOGIN, code));
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                finish();
                break;
            // Other error codes, like the cancel and denial cases above, only close the activity
            // without posting anything.
            default:
                finish();
                break;
        }
    }
}
