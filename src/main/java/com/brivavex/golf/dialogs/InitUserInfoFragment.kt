/*
 * A bottom-anchored dialog that cannot be cancelled. It asks the user for a nickname, a name and a
 * sex, lets them pick and upload an avatar, and then saves the profile. When the view is created
 * it fetches the current user's profile through Retrofit, fills in the fields and the avatar, and
 * keeps the response in mData. Tapping the head image asks for permissions, opens the photo
 * picker, and uploads the chosen image to OSS; a successful upload rewrites the avatar URL in
 * mData. Save checks the fields, builds an UpdateUserBean from them plus the id and avatar URL in
 * mData, and posts it. On success it updates the cached user data in several places and dismisses.
 * Rx subscriptions end at ON_DESTROY, and onDestroy cancels the tracked upload.
 */
package com.brivavex.golf.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.brivavex.golf.R
import com.brivavex.golf.base.BaseView
import com.brivavex.golf.bean.BaseObjectBean
import com.brivavex.golf.bean.SelfUserInfoBean
import com.brivavex.golf.bean.UpdateUserBean
import com.brivavex.golf.huanxinchat.DemoHelper
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager
import com.brivavex.golf.net.RetrofitClient
import com.brivavex.golf.net.RxScheduler
import com.brivavex.golf.utils.AliYunUtils
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.GsonUtil
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.utils.UserDataManager
import com.brivavex.golf.weight.RoundImageView
import com.permissionx.guolindev.PermissionX
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Loading indicators go through baseView, which callers assign after construction; every call on
 * it is null-safe, so without it the dialog still works but shows no spinner.
 */
class InitUserInfoFragment : DialogFragment() {

    /**
     * Passed to EasyPhotos.start and matched again in onActivityResult, so both sides must use
     * this same value.
     */
    private val mRequestCode = 5;
    /**
     * Holds the most recent OSS upload so onDestroy can cancel it; each new upload replaces the
     * reference.
     */
    private var updateToAliYun: OSSAsyncTask<PutObjectResult>? = null
    var baseView: BaseView? = null
    /**
     * Set only by setUserInfo after a fetch with errno 0 and a non-null payload. While it is null,
     * Save dismisses the dialog without sending anything.
     */
    private var mData: SelfUserInfoBean? = null

    /**
     * Styles the dialog window as a full-width bottom sheet; returns early when the fragment has
     * no dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window!!
        // With cancelling disabled, the back key does not close the dialog, so only the Save paths
        // dismiss it.
        dialog.setCancelable(false)
        //设置触摸弹窗外屏幕弹窗是否消失false为不消失
        dialog.setCanceledOnTouchOutside(false)
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        window.setWindowAnimations(R.style.AnimBottom)

        // Full width with content height, combined with bottom gravity below, pins the sheet to
        // the bottom edge of the screen.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM)

        val lp = window.attributes
        //透明度
        lp.dimAmount = 0.5f
        window.attributes = lp

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Assumes the fragment is shown as a dialog, since both the dialog and its window are
        // force-unwrapped.
        val dialog = dialog!!
        val window = dialog.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE) //注意必须放在setContentView前面


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_init_user_info, container, false)
    }

    /**
     * Starts the profile fetch first, then wires the sex picker, Save and the avatar picker; the
     * fetch result arrives later on the main thread.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getUserInfos()

        requireView().findViewById<ImageView>(R.id.iv_sex)?.let {
            it.setOnClickListener {
                showSexPopWindows();
            }
        }

        requireView().findViewById<TextView>(R.id.tv_save)?.let {
            it.setOnClickListener {

                // The fields are read when Save is clicked, so edits and the popup's sex choice
                // made up to that moment are included.
                val nickName = requireView().findViewById<EditText>(R.id.et_nick_name).text.toString()
                val userName = requireView().findViewById<EditText>(R.id.et_name).text.toString()
                val sex = requireView().findViewById<EditText>(R.id.et_sex).text.toString()


                // The checks run in the order nickname, name, sex; the first empty field shows its
                // toast and stops the save.
                if(TextUtils.isEmpty(nickName)){
                    ToastUtils.showLong("请输入昵称")
                    return@setOnClickListener
                }

                if(TextUtils.isEmpty(userName)){
                    ToastUtils.showLong("请输入姓名")
                    return@setOnClickListener
                }

                if(TextUtils.isEmpty(sex)){
                    ToastUtils.showLong("请输入性别")
                    return@setOnClickListener
                }

                if(mData != null){
                    val updateUserBean = UpdateUserBean();
                    // The id is taken from the fetched profile and sent as its string form.
                    updateUserBean.id = mData?.id.toString()
                    // Only the exact text 男 maps to 1; anything else, including 女, maps to 0,
                    // which matches how setUserInfo displays 0 as 女.
                    if (TextUtils.equals("男", sex)) {
                        updateUserBean.sex = 1
                    } else {
                        updateUserBean.sex = 0
                    }

                    updateUserBean.nickName = nickName
                    updateUserBean.name = userName
                    // Uses the avatar URL in mData, which a successful upload replaces. If Save is
                    // tapped while an upload is still running, the previously stored URL is sent.
                    updateUserBean.avatarUrl = mData?.avatar_url

                    updateUserInfo(updateUserBean)
                }else{
                    dismissAllowingStateLoss()
                }
            }
        }


        requireView().findViewById<RoundImageView>(R.id.iv_head)?.let {
            it.setOnClickListener {
                uploadHead()
            }
        }

    }

    /**
     * Runs the request on the IO scheduler, delivers results on the main thread, and disposes at
     * ON_DESTROY. A response with a non-zero errno is ignored, and onComplete simply hides the
     * loading indicator.
     */
    @SuppressLint("CheckResult")
    private fun getUserInfos() {
        baseView?.showLoading()

        var _Obs = RetrofitClient.getInstance().api.getUserInfoMe()
        _Obs.compose(RxScheduler.Obs_io_main())
                .to(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        this,
                                        Lifecycle.Event.ON_DESTROY
                                )
                        )
                )
                .subscribe(object : Observer<BaseObjectBean<SelfUserInfoBean>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseObjectBean<SelfUserInfoBean>) {
                        Log.d("UserInfoDebug","bean = " + t.data);
                        if (t.errno == 0) {
                            setUserInfo(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        baseView?.hideLoading()
                        ToastUtils.showShort("获取用户信息失败")
                    }

                    override fun onComplete() {
                        baseView?.hideLoading()
                    }

                })
    }

    @SuppressLint("CheckResult")
    private fun uploadHead() {

        // Requests camera and storage read permissions. A rationale dialog appears for permissions
        // denied with a reason to explain, and a settings dialog for permanent denials. The picker
        // opens only when every permission is granted; otherwise nothing further happens.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                            deniedList,
                            "您已拒绝了权限，为了您更好的使用应用，请重新打开",
                            "去开启",
                            "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                            deniedList,
                            "您需要去应用程序设置当中手动开启相机和文件读取权限",
                            "去开启",
                            "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->

                    if (allGranted) {

                        // The authority must match a FileProvider declared by the app for camera
                        // capture to work. The picked photos come back through onActivityResult
                        // under mRequestCode.
                        EasyPhotos.createAlbum(
                                this,
                                true,
                                false,
                                GlideEngine.getInstance()
                        )
                                .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                                .start(mRequestCode)
                    }
                }
    }

    /**
     * Disables Save while the request runs so repeated taps cannot submit twice; onError and
     * onComplete turn it back on.
     */
    private fun updateUserInfo(updateUserBean: UpdateUserBean) {

        baseView?.showLoading()
        requireView().findViewById<TextView>(R.id.tv_save).isEnabled = false;
        val string = GsonUtil.gsonString(updateUserBean)
        // The bean is serialized with Gson and sent as a JSON body with a UTF-8 content type.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string)
        var _Obs = RetrofitClient.getInstance().api.updateUserInfo(body)
        _Obs.compose(RxScheduler.Obs_io_main())
                .to(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(
                                        this,
                                        Lifecycle.Event.ON_DESTROY
                                )
                        )
                )
                .subscribe(object : Observer<BaseObjectBean<String>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseObjectBean<String>) {

                        // On errno 0, the new name and avatar are pushed into UserDataManager,
                        // PreferenceManager and DemoHelper's profile manager, so other screens
                        // read the updated values, and the dialog closes. Any other errno shows
                        // the server message and keeps the dialog open.
                        if (t.errno == 0) {
                            UserDataManager.getInstance().userName = updateUserBean.name
                            PreferenceManager.getInstance().currentUserAvatar = updateUserBean.avatarUrl
                            DemoHelper.getInstance().userProfileManager.updateUserAvatar(updateUserBean.avatarUrl)
                            UserDataManager.getInstance().avatarUrl = updateUserBean.avatarUrl
                            dismissAllowingStateLoss();
                            ToastUtils.showLong("设置成功")
                        } else {
                            ToastUtils.showShort(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Uses the nullable view so that nothing is touched if the view no longer
                        // exists.
                        view?.findViewById<TextView>(R.id.tv_save)?.isEnabled = true
                        baseView?.hideLoading()
                        ToastUtils.showShort("设置失败")
                    }

                    override fun onComplete() {

                        requireView().findViewById<TextView>(R.id.tv_save).isEnabled = true;
                        baseView?.hideLoading()
                    }

                })
    }

    /**
     * Builds a small focusable popup that closes when the user touches outside it; each option
     * writes its text into et_sex and closes the popup.
     */
    private fun showSexPopWindows() {

        val popView: View = LayoutInflater.from(context).inflate(R.layout.item_popup_user_sex_layout, null, false)
        val tvMan: TextView = popView.findViewById(R.id.tv_man)
        val tvWoman: TextView = popView.findViewById(R.id.tv_woman)

        val pop = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        pop.contentView = popView
        pop.width = UiUtils.dip2px(context, 80f);
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.animationStyle = R.anim.anim_pop
        pop.isFocusable = true
        pop.isTouchable = true
        pop.isOutsideTouchable = true

        tvMan.setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_sex).setText("男")
            pop.dismiss()
        }
        tvWoman.setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_sex).setText("女")
            pop.dismiss()
        }

        // The x offset shifts the popup left by 40 dp and then right by half the icon width,
        // centring an 80 dp popup under the icon. Example: if dip2px gives 80 for 40 and 160 for
        // 80, and the icon is 48 px wide, the offset is -80 + 24 = -56. The popup's centre then
        // lands at -56 + 80 = 24, which is the icon's centre.
        pop.showAsDropDown(requireView().findViewById(R.id.iv_sex),
                -UiUtils.dip2px(context, 40f) + requireView().findViewById<ImageView>(R.id.iv_sex).width.div(2), 0);

    }

    /**
     * A null payload is ignored. Otherwise the profile is stored, the avatar is loaded with the
     * app logo as placeholder and fallback (only while attached to a context), and the nickname
     * and sex fields are filled.
     */
    private fun setUserInfo(data: SelfUserInfoBean?) {

        data?.let {
            mData = data
            context?.let { ctx ->
                Glide.with(ctx)
                        .load(data.avatar_url)
                        .placeholder(R.mipmap.app_logo)
                        .error(R.mipmap.app_logo)
                        .into(requireView().findViewById<RoundImageView>(R.id.iv_head))
            }
            requireView().findViewById<EditText>(R.id.et_nick_name).setText(data.nick_name)

            // Sex 0 is shown as 女 and any other value as 男, so a value other than 0 or 1 becomes 1
            // after saving.
            if (data.sex == 0) {
                requireView().findViewById<EditText>(R.id.et_sex).setText("女")
            } else {
                requireView().findViewById<EditText>(R.id.et_sex).setText("男")
            }
        }
    }

    /**
     * Acts only on RESULT_OK for mRequestCode and reads the photo list under the EasyPhotos result
     * key. An empty list is ignored. The first photo is previewed immediately and then uploaded
     * under its own file name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == mRequestCode) {
            //返回的图片信息
            val resultPhotos = data!!.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (resultPhotos != null) {
                if (resultPhotos.size == 0) {
                    return
                }
                context?.let {
                    Glide.with(context!!)
                            .load(resultPhotos[0].path)
                            .placeholder(R.mipmap.app_logo)
                            .error(R.mipmap.app_logo)
                            .into(requireView().findViewById<RoundImageView>(R.id.iv_head))
                }

                uploadHeadToAliYun(resultPhotos[0].path, resultPhotos[0].name)
            }
        }
        // Logs every result, including ones for other request codes and cancelled picks.
        Log.d("UserInfoDebug", "requestCode = $requestCode resultCode = $resultCode")
    }

    /**
     * UI work from the OSS callbacks is posted to the activity's UI thread and is skipped when the
     * fragment is detached. On success, mData's avatar URL becomes AVATAR_URL followed by the file
     * name; for example, file a.jpg yields AVATAR_URL + a.jpg, which the next Save sends.
     */
    private fun uploadHeadToAliYun(filePath: String, fileName: String) {
        baseView?.showLoading()
        updateToAliYun = AliYunUtils.updateToAliYun(filePath, fileName, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                baseView?.hideLoading()
                activity?.runOnUiThread {
                    mData?.avatar_url = AliYunUtils.AVATAR_URL + fileName
                    Log.d("UserInfoDebug", "UploadSuccess URL = " + AliYunUtils.AVATAR_URL + fileName);

                }
            }

            // On failure, a toast is shown and the previously stored avatar URL is reloaded,
            // replacing the preview of the photo that failed to upload.
            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                baseView?.hideLoading()
                activity?.runOnUiThread {
                    ToastUtils.showShort("头像上传失败")
                    view?.findViewById<RoundImageView>(R.id.iv_head)?.let { iv ->
                        Glide.with(iv)
                                .load(mData?.avatar_url)
                                .placeholder(R.mipmap.app_logo)
                                .error(R.mipmap.app_logo)
                                .into(iv)
                    }
                }
            }
        })
    }

    /**
     * Cancels the tracked upload unless it is already cancelled, before the fragment's own
     * teardown.
     */
    override fun onDestroy() {
        updateToAliYun?.let {
            if(!it.isCanceled){
                updateToAliYun?.cancel()
            }
        }
        super.onDestroy()
    }

    /**
     * The factory passes no arguments; baseView still has to be set on the returned instance.
     */
    companion object {

        @JvmStatic
        fun newInstance() = InitUserInfoFragment()
    }
}
