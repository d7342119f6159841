/*
 * Creates a virtual golf game at the nearest course and collects its four players before it is
 * confirmed. On start, once location permission is granted, the first successful location fix asks
 * the presenter to create the game at those coordinates. The returned game (mBean) is then shared
 * state: its key goes into every later presenter call, and a 3-second timer polls the joined users
 * into a four-slot grid. Picking a different course clears the chosen parts and re-checks its
 * fairway count; 27 or more opens ChooseVenueActivity to pick two parts. Saving repeats that check
 * with isCreateGame true and then submits the joined users.
 */
package com.brivavex.golf.ui.home.balloffice

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.hjq.bar.TitleBar
import com.permissionx.guolindev.PermissionX
import com.brivavex.golf.R
import com.brivavex.golf.adapter.EstablishBallOfficeUserAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.CheckHowManyFairwaysBean
import com.brivavex.golf.bean.CreateVirtualGameBean
import com.brivavex.golf.bean.EstablishBallOfficeUserBean
import com.brivavex.golf.bean.EstablishBallOfficeUserInfo
import com.brivavex.golf.bean.ParkListBean
import com.brivavex.golf.bean.PartInfoBean
import com.brivavex.golf.bean.QrCodeImageBean
import com.brivavex.golf.contract.NewEstablishOfficeContract
import com.brivavex.golf.presenter.NewEstablishOfficePImp
import com.brivavex.golf.ui.home.chat.NewSelectFriendsActivity
import com.brivavex.golf.utils.AntiShakeUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.LocationManager
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.WXShareUtils
import com.brivavex.golf.weight.DialogUtils
import com.brivavex.golf.weight.MyDialog

import java.util.Timer
import java.util.TimerTask

class NewEstablishBallOfficeActivity : BaseMvp2Activity(), NewEstablishOfficeContract.NewEstablishOfficeV, AMapLocationListener {
    /**
     * Request code used when starting NewSelectFriendsActivity.
     */
    private val REQUEST_CODE_SELECT_FRIEND = 5
    private val mAdapter: EstablishBallOfficeUserAdapter by lazy {
        EstablishBallOfficeUserAdapter(null)
    }
    /**
     * Real joined users from the latest poll, without placeholder slots; createGame builds its
     * request from this list.
     */
    private var mUserListBean: MutableList<EstablishBallOfficeUserBean.UserDataBean> = arrayListOf()
    private var amapLocation: AMapLocation? = null
    /**
     * Set on the first successful fix so later location callbacks cannot create a second game.
     */
    private var isLocationed: Boolean = false
    /**
     * Request code for ChooseVenueActivity, matched in onActivityResult.
     */
    private val CHOOSE_VENUE = 111
    /**
     * Null until getParkList returns, then cached so later taps show the dialog without fetching
     * again.
     */
    private var mParkList: List<ParkListBean>? = null
    /**
     * Game returned by createVirtualGame; key identifies it to the server, and client_id is the
     * current course. Most actions do nothing while it is null.
     */
    private var mBean: CreateVirtualGameBean? = null
    /**
     * Lazy, so the manager is built on first use, after the activity exists.
     */
    private val mLocationManager by lazy { LocationManager(this, null) }
    /**
     * Kept so the QR dialog can be closed automatically once four players have joined.
     */
    private var mQRCode: AlertDialog? = null
    private var mLocationDialog: MyDialog? = null
    /**
     * The only polling timer; created once in createVirtualGameSuccess and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * The two parts chosen for a course with 27 or more fairways; both must be set before such a
     * game is created, and both are cleared when the course changes.
     */
    private var oneVenue: PartInfoBean? = null
    private var twoVenue: PartInfoBean? = null

    override fun getLayoutId(): Int = R.layout.activity_new_establish_ball_office

    override fun initView() {
        val toolbar = findViewById<TitleBar>(R.id.title_bar)
        toolbar.leftView.setOnClickListener { finish() }

        // Four columns, so the four player slots share one row.
        val layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_user)?.run {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        // The add slot opens the invite dialog; delete removes that user from the game by its key,
        // and the list refreshes in removeUserToQiuJuSuccess.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_add) {
                selectUserDialog()
            } else if (view.id == R.id.iv_delete) {
                getPresenter(NewEstablishOfficePImp::class.java).deleteUserToQiuJu(mAdapter.data[position].id, mBean?.key)
            }
        }
        findViewById<TextView>(R.id.ball_name)?.setOnClickListener {
            // Does nothing until a location fix exists, because the park list is fetched around
            // that position.
            amapLocation?.run {
                if (mParkList == null) {
                    getPresenter(NewEstablishOfficePImp::class.java).getParkList(latitude, longitude)
                } else {
                    showParkListDialog()
                }
            }
        }
        findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
            // Repeated quick taps are ignored so only one location request starts.
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            requestLocation()
        }
        findViewById<TextView>(R.id.sava)?.setOnClickListener {
            try {
                // Zero covers both a missing game and a game without a course.
                val clientId = mBean?.client_id ?: 0
                if (clientId == 0) {
                    ToastUtils.showShort("球场信息有误")
                    return@setOnClickListener
                }
                // Passing true makes checkHowManyFairwaysSuccess go on to create the game instead
                // of only offering part selection.
                getPresenter(NewEstablishOfficePImp::class.java).checkHowManyFairways(clientId, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Location is requested on open; the fix is what triggers game creation.
        requestLocation()
    }

    private fun requestLocation() {
        // Both fine and coarse permissions must be granted; otherwise an explanatory dialog comes
        // first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation()
        } else {
            showLocationDialog()
        }
    }

    private fun showLocationDialog() {
        // Accepting requests both permissions through PermissionX and shows the refresh button if
        // any is denied, so the user can retry; declining closes the screen.
        mLocationDialog = MyDialog(this, R.style.mdialog, false, MyDialog.OnCloseListener {
            if (it) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                startLocation()
                            } else {
                                findViewById<TextView>(R.id.tv_refresh)?.visibility = View.VISIBLE
                            }
                        }
            } else {
                finish()
            }
        })
        mLocationDialog?.setTitle("提示")
                ?.setContent("为找最近的球场,需请求定位权限,是否允许打开定位权限?")
                ?.setNegativeButton("返回上级")
                ?.setPositiveButton("允许")
        mLocationDialog?.show()
    }

    private fun startLocation() {
        // This activity is passed as the listener, so fixes arrive in onLocationChanged.
        mLocationManager.setLocationClient(true, 1500, false, this)
        // On a location error the refresh button appears so the user can start another attempt.
        mLocationManager.setLocationErrorListener(object : LocationManager.LocationErrorListener {
            override fun onLocationError() {
                findViewById<TextView>(R.id.tv_refresh)?.visibility = View.VISIBLE
            }
        })
        mLocationManager.startLocation()
    }

    override fun createVirtualGameSuccess(bean: CreateVirtualGameBean?) {
        try {
            mBean = bean
            // Saving is enabled only once a game exists to save.
            findViewById<TextView>(R.id.sava)?.isEnabled = true
            bean?.run {
                findViewById<TextView>(R.id.ball_name)?.text = "${bean.client_name}${bean.adapter}"
                refreshUserList(true)
            }
            // The null check keeps a second timer from starting. It first fires after 3000 ms and
            // then every 3000 ms, on a background thread, hence runOnUiThread.
            if (bean != null && timer == null) {
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            refreshUserList(false)
                        }
                    }
                }, 3000, 3000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag goes straight to the presenter: user-driven refreshes pass true, the timer passes
     * false.
     */
    private fun refreshUserList(isShowLoading: Boolean) {
        mBean?.run {
            getPresenter(NewEstablishOfficePImp::class.java).getVirtualGameList(key, isShowLoading)
        }
    }

    override fun getParkListSuccess(data: List<ParkListBean>?) {
        mParkList = data
        showParkListDialog()
    }

    /**
     * Runs after the server accepts the course change. Part picks belong to the old course, so
     * they are cleared before the new course's fairways are checked with isCreateGame false.
     */
    override fun changeClientSuccess(parkListBean: ParkListBean) {
        mBean?.client_name = parkListBean.client_name
        mBean?.client_id = parkListBean.id
        findViewById<TextView>(R.id.ball_name)?.text = mBean?.client_name.toString()
        oneVenue = null
        twoVenue = null
        checkHowManyFairways(parkListBean.id)
    }

    private fun checkHowManyFairways(client_id: Int) {
        Log.d("devtag", "========checkHowManyFairways")
        getPresenter(NewEstablishOfficePImp::class.java).checkHowManyFairways(client_id, false)
    }

    /**
     * Joined users replace placeholders by position. Two users fill slots 0 and 1, and slots 2 and
     * 3 stay add placeholders.
     */
    override fun getVirtualGameListSuccess(data: EstablishBallOfficeUserBean) {
        //四个占位, 已加入的用户依次填充
        val list = mutableListOf(
                EstablishBallOfficeUserBean.UserDataBean(true),
                EstablishBallOfficeUserBean.UserDataBean(true),
                EstablishBallOfficeUserBean.UserDataBean(true),
                EstablishBallOfficeUserBean.UserDataBean(true))
        data.user_data.forEachIndexed { position, userDataBean ->
            list[position] = userDataBean
        }
        // Once all four slots are filled, the invite QR dialog is no longer needed and is closed.
        if (data.user_data != null && data.user_data.size == 4) {
            try {
                mQRCode?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only real users are stored here, so createGame never sees placeholders.
        mUserListBean.clear()
        mUserListBean.addAll(data.user_data)
        mAdapter.setNewData(list)
        // The adapter text comes from each poll, so the course label is rebuilt every time.
        findViewById<TextView>(R.id.ball_name)?.text = "${mBean?.client_name}${data.adapter}"
    }

    override fun getQiujuQRCodeSuccess(data: QrCodeImageBean?) {
        if (data != null) {
            mQRCode = DialogUtils.showQrcodeDialog(this, data.code, "加入球局二维码", "请用微信扫描此二维码进入球局")
        }
    }

    override fun removeUserToQiuJuSuccess() {
        refreshUserList(true)
    }

    override fun onCreateVirtualSuccess() {
        // Two events let other screens enter the new game and refresh their lists before this
        // screen closes.
        EventBusUtils.post(EventMessage(EventCode.ENTER_QIUJU, "enter"))
        EventBusUtils.post(EventMessage(EventCode.EVENT_ESTABLISH, "refresh"))
        ToastUtils.showShort("创建成功")
        finish()
    }

    /**
     * Courses with 27 or more fairways need two parts. When creating, 27 or more with both parts
     * set creates the game; with either part missing it opens part selection. Fewer than 27
     * creates at once, so num 18 with isCreateGame true goes straight to createGame. After a
     * course change, 27 or more opens part selection and fewer does nothing.
     */
    override fun checkHowManyFairwaysSuccess(data: CheckHowManyFairwaysBean, clientId: Int, isCreateGame: Boolean) {
        if (isCreateGame) {
            if (data.num >= 27) {
                //需要分区 检查是否已选择分区
                if (oneVenue == null || twoVenue == null) {
                    jumpChooseVenueActivity(clientId)
                } else {
                    createGame(clientId)
                }
            } else {
                createGame(clientId)
            }
        } else {
            if (data.num >= 27) {
                //需要分区 展示分区界面
                jumpChooseVenueActivity(clientId)
            }
        }
    }

    /**
     * Entries with id 0 are skipped. The name falls back to nick_name when name is empty, and the
     * chosen parts are sent as they are, possibly null.
     */
    private fun createGame(clientId: Int) {
        val userInfoList = arrayListOf<EstablishBallOfficeUserInfo>()
        userInfoList.clear()
        mUserListBean.forEach {
            if (it.id != 0) {
                val userInfo = EstablishBallOfficeUserInfo()
                userInfo.avatarUrl = it.avatar_url
                userInfo.user_id = it.id
                if (TextUtils.isEmpty(it.name)) {
                    userInfo.name = it.nick_name
                } else {
                    userInfo.name = it.name
                }
                userInfo.tel = it.phone
                userInfo.sex = it.sex
                userInfoList.add(userInfo)
            }
        }
        getPresenter(NewEstablishOfficePImp::class.java).createVirtual(userInfoList, clientId, oneVenue, twoVenue)
        Log.d("devtag", "client_id = $clientId userInfoList = ${GsonUtil.toJsonString(userInfoList)}")
    }

    /**
     * An empty list shows nothing. A pick needs mBean, since changeClient targets the game by key.
     */
    private fun showParkListDialog() {
        mParkList?.run {
            if (isNotEmpty()) {
                DialogUtils.showParkListDialog(this@NewEstablishBallOfficeActivity, this) {
                    if (it != null && mBean != null) {
                        getPresenter(NewEstablishOfficePImp::class.java).changeClient(mBean?.key, it.id, it)
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet with four actions: cancel, show the join QR code, pick friends, or share a
     * mini-program page. The last three all need the game key.
     */
    private fun selectUserDialog() {
        val dialog = Dialog(this, R.style.BottomDialog)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_establishballoffice, null)
        val linearLayout = contentView as LinearLayout
        linearLayout.findViewById<View>(R.id.btn_choose_img).setOnClickListener { dialog.dismiss() }
        linearLayout.findViewById<View>(R.id.tv_code).setOnClickListener {
            dialog.dismiss()
            mBean?.run {
                getPresenter(NewEstablishOfficePImp::class.java).qiujuQRCode(key)
            }
        }
        linearLayout.findViewById<View>(R.id.tv_select_user).setOnClickListener {
            mBean?.run {
                val intent = Intent(this@NewEstablishBallOfficeActivity, NewSelectFriendsActivity::class.java)

                intent.putExtra("client_id", client_id.toString())
                intent.putExtra("virtual_key", key)
                startActivityForResult(intent, REQUEST_CODE_SELECT_FRIEND)
            }
            dialog.dismiss()
        }
        linearLayout.findViewById<View>(R.id.tv_weixin_user).setOnClickListener {
            mBean?.run {
                // The page path carries the game key so the shared invite joins this game.
                val miniPath = "pages/joinInning/joinInning?key=${mBean?.key}" //小程序的路径
                Log.d("devtag", "miniPath = $miniPath")
                WXShareUtils.getInstance().shareMiniPage(this@NewEstablishBallOfficeActivity, null, miniPath)
                dialog.dismiss()
            }
        }

        dialog.setContentView(linearLayout)
        val dialogWindow = dialog.window
        // The window is pinned to the bottom at full screen width, with its height taken from the
        // content.
        dialogWindow!!.setGravity(Gravity.BOTTOM)  //可以自定义弹出的方向
        val p = dialogWindow.attributes  // 获取对话框当前的参数值
        p.x = 0    // 新位置X坐标
        p.y = 0    // 新位置Y坐标
        p.width = resources.displayMetrics.widthPixels // 宽度
        // measure(0, 0) passes unspecified specs, so measuredHeight is the layout's natural
        // height.
        linearLayout.measure(0, 0)
        p.height = linearLayout.measuredHeight   // 高度
        p.alpha = 9.0f      // 透明度
        dialogWindow.attributes = p
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == REQUEST_CODE_SELECT_FRIEND -> {
                val key = data!!.getStringExtra("key")
            }
            // The venue screen returns both parts and a display name. The parts are kept for
            // createGame, and the label changes only if a name came back.
            resultCode == Activity.RESULT_OK && requestCode == CHOOSE_VENUE -> {
                oneVenue = data?.getSerializableExtra("one") as PartInfoBean?
                twoVenue = data?.getSerializableExtra("two") as PartInfoBean?
                val partName = data?.getStringExtra("partName")
                if (mBean != null && !TextUtils.isEmpty(partName)) {
                    findViewById<TextView>(R.id.ball_name)?.text = "${mBean?.client_name}${partName}"
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops the 3-second polling after the screen is gone; location updates are
        // stopped too.
        timer?.run {
            cancel()
            timer = null
        }
        mLocationManager.stopLocation()
        super.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation == null) return
        // Only the first fix with errorCode 0 acts: it shows save, hides refresh, keeps the
        // location for the park list, creates the game there and stops updates.
        if (amapLocation.errorCode == 0 && !isLocationed) {
            findViewById<TextView>(R.id.sava)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_refresh)?.visibility = View.GONE
            isLocationed = true
            hideLoading()
            this.amapLocation = amapLocation
            getPresenter(NewEstablishOfficePImp::class.java).createVirtualGame(amapLocation.longitude, amapLocation.latitude)
            mLocationManager.stopLocation()
        }
    }

    /**
     * Passes the course id and game key; the chosen parts return under CHOOSE_VENUE.
     */
    private fun jumpChooseVenueActivity(clientId: Int) {
        mBean?.run {
            val intent = Intent(this@NewEstablishBallOfficeActivity, ChooseVenueActivity::class.java)
            intent.putExtra("client_id", clientId)
            intent.putExtra("key", key)
            startActivityForResult(intent, CHOOSE_VENUE)
        }
    }
}
