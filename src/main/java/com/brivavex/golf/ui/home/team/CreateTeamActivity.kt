/*
 * Screen for creating a team or, when started with a team_id extra, editing an existing one. In
 * edit mode initView asks CreateTeamPImp for the team, and getTeamDetailsSuccess fills the form
 * along with the shared address, size and icon state. In create mode the form starts empty.
 * Picking a photo runs album selection, then a square crop, then an OSS upload whose success sets
 * team_icon to the remote URL. createTeam validates the form and calls createTeam or updateTeam on
 * the presenter, and createTeamSuccess posts a team-list refresh event and closes the screen.
 */
package com.brivavex.golf.ui.home.team

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hyphenate.util.EMFileHelper
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.CreateTeamContract
import com.brivavex.golf.presenter.CreateTeamPImp
import com.brivavex.golf.utils.AliYunUtils
import com.brivavex.golf.utils.DateUtils
import com.brivavex.golf.utils.EventBusUtils
import com.brivavex.golf.utils.EventCode
import com.brivavex.golf.utils.EventMessage
import com.brivavex.golf.utils.GlideEngine
import com.brivavex.golf.utils.GlideRoundTransform
import com.brivavex.golf.utils.ToastUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import com.brivavex.golf.R
import kotlinx.android.synthetic.main.activity_create_team.*

/*
 * @description : 创建球队
 */
class CreateTeamActivity : BaseMvp2Activity(), CreateTeamContract.CreateTeamV {

    // Index into both sizeArray and sizeIntArray, so the two lists must keep the same length and
    // order. It is set by selectSize or getTeamDetailsSuccess and defaults to 0, which maps to 50.
    private var sizePosition = 0
    // Handle on the running icon upload, kept so onDestroy can cancel it.
    private var updateToAliYun: OSSAsyncTask<PutObjectResult>? = null
    // Request code for the photo album; the crop step returns under its own library code.
    private val REQUEST_CODE = 0x01
    // Province and city names, either last picked or parsed from the stored place. They preselect
    // the address picker when it is opened again.
    private var one: String = ""
    private var two: String = ""
    private val sizeArray = arrayListOf("50人以下", "100人以下", "200人以下", "500人以下", "1000人以下")
    private val sizeIntArray = arrayListOf(50, 100, 200, 500, 1000)
    // Remote URL of the team icon. It stays empty until an upload succeeds or edit-mode details
    // load, and createTeam refuses to submit while it is empty.
    private var team_icon = ""
    // Holds -1 when the extra is absent, and -1 selects create mode everywhere in this class.
    // Being lazy, the intent is read only on first use.
    private val teamId by lazy {
        intent.getIntExtra("team_id", -1)
    }

    override fun initView() {
        ballgame_back?.setOnClickListener {
            finish()
        }
        iv_photo?.setOnClickListener {
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.brivavex.golf.fileprovider")
                .start(REQUEST_CODE)
        }
        view_address?.setOnClickListener { selectAddress() }
        iv_rili?.setOnClickListener { selectCreateDate() }
        iv_size?.setOnClickListener { selectSize() }
        tv_create?.setOnClickListener { createTeam() }
        // In edit mode the submit button is enabled here only for create mode; in edit mode
        // getTeamDetailsSuccess enables it once the details load.
        if (teamId != -1) {
            getPresenter(CreateTeamPImp::class.java).getTeamDetails(teamId)
        } else {
            tv_create.isEnabled = true
            tv_create.text = "创建球队"
        }
    }

    private fun createTeam() {
        // Marks every field first, so all missing fields turn red even though only the first
        // missing one is reported by toast and stops the submit.
        setErrorRedTips()
        val etName = et_name.text.toString().trim()
        if (TextUtils.isEmpty(etName)) {
            ToastUtils.showLong("请输入球队名称")
            return
        }
        if (TextUtils.isEmpty(team_icon)) {
            ToastUtils.showLong("请选择球队图标")
            return
        }
        val etAddress = et_address.text.toString().trim()
        if (TextUtils.isEmpty(etAddress)) {
            ToastUtils.showLong("请输入所在地")
            return
        }
        val etDate = et_date.text.toString().trim()
        if (TextUtils.isEmpty(etDate)) {
            ToastUtils.showLong("请输入成立时间")
            return
        }
        val etSlogan = et_slogan.text.toString().trim()
        if (TextUtils.isEmpty(etSlogan)) {
            ToastUtils.showLong("请输入球队口号")
            return
        }
        val etSize = et_size.text.toString().trim()
        if (TextUtils.isEmpty(etSize)) {
            ToastUtils.showLong("请选择球队规模")
            return
        }
        // The introduction is the only text field allowed to be empty.
        val etIntroduce = et_introduce.text.toString().trim()
        // For example, choosing 200人以下 (position 2) sends 200.
        val teamSize = sizeIntArray[sizePosition]
        val isApply = cb_apply?.isChecked
        // The picker's date text is parsed and divided by 1000, so 1,600,000,000,000 becomes
        // 1,600,000,000.
        val establish_time = DateUtils.parseTimeYMD(etDate) / 1000
        Log.d("kestrel", "establish_time = " + establish_time)
        // The same validated values go to create or update; only update also receives teamId.
        if (teamId == -1) {
            getPresenter(CreateTeamPImp::class.java).createTeam(
                etName,
                team_icon,
                etAddress,
                establish_time,
                etSlogan,
                teamSize,
                etIntroduce,
                isApply
            )
        } else {
            getPresenter(CreateTeamPImp::class.java).updateTeam(
                etName,
                team_icon,
                etAddress,
                establish_time,
                etSlogan,
                teamSize,
                etIntroduce,
                isApply,
                teamId
            )
        }

    }

    // Empty fields get the red background and filled fields the normal one. The icon has no else
    // branch: its error look is replaced only when an image is loaded into iv_photo and the tip is
    // hidden.
    private fun setErrorRedTips() {
        if (TextUtils.isEmpty(et_name.text.toString().trim())) {
            et_name?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_name?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
        if (TextUtils.isEmpty(team_icon)) {
            iv_photo.setImageResource(R.mipmap.iv_create_team_photo_icon_error)
            tv_upload_photo_tips.setTextColor(resources.getColor(R.color.red))
        }
        if (TextUtils.isEmpty(et_address.text.toString().trim())) {
            et_address?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_address?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
        if (TextUtils.isEmpty(et_date.text.toString().trim())) {
            et_date?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_date?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
        if (TextUtils.isEmpty(et_slogan.text.toString().trim())) {
            et_slogan?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_slogan?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }
        if (TextUtils.isEmpty(et_size.text.toString().trim())) {
            et_size?.setBackgroundResource(R.drawable.translucent_6_ff0000)
        } else {
            et_size?.setBackgroundResource(R.drawable.translucent_6_328e8e)
        }

    }

    private fun selectCreateDate() {
        val picker = DatePicker(this)
        // Dates from 1 January 1951 up to today can be picked.
        picker.getWheelLayout().setRange(DateEntity.target(1951, 1, 1), DateEntity.today())
        // Month and day are not zero-padded, e.g. 2020-3-5, and createTeam parses this text
        // exactly as written.
        picker.setOnDatePickedListener { year, month, day ->
            et_date?.setText("$year-$month-$day")
        }
        picker.show()
    }

    private fun selectSize() {
        val picker = OptionPicker(this)
        // The position is remembered so reopening preselects it and createTeam can map it through
        // sizeIntArray.
        picker.setOnOptionPickedListener { position, item ->
            sizePosition = position
            et_size?.setText(sizeArray[sizePosition])
        }
        picker.setTitle("选择人数")
        picker.setBodyWidth(140)
        picker.setData(sizeArray)
        picker.setDefaultPosition(sizePosition)
        picker.show()
    }

    private fun selectAddress() {
        val picker = AddressPicker(this)
        picker.setAddressMode("china_address.json", 1)
        picker.setTitle("选择区域")
        // Preselects the previous province and city; the county is never kept.
        picker.setDefaultValue(one, two, "")
        picker.setOnAddressPickedListener { province, city, county ->
            var address = ""
            // Cleared first so that a pick without a city does not keep the old city name.
            one = ""
            two = ""
            if (!province?.name.isNullOrEmpty()) {
                // The address is province plus city with no separator, e.g. 广东省 and 广州市 give
                // 广东省广州市. setAddress later splits text of this form.
                address = address + province?.name
            }
            if (!city?.name.isNullOrEmpty()) {
                address = address + city?.name
            }
            if (!province?.name.isNullOrEmpty()) {
                one = province?.name!!
            }
            if (!city?.name.isNullOrEmpty()) {
                two = city?.name!!
            }
            et_address.setText(address)
        }
        picker.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first chosen photo is used. It is sent to a 1:1 rectangle crop whose result
        // comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                val resultPhotos: ArrayList<Photo>? =
                    data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                if (resultPhotos != null && !resultPhotos.isEmpty()) {
                    CropImage.activity(resultPhotos[0].uri)
                        .setAspectRatio(1, 1)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .start(this)
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Crop result. On success the picked image is uploaded under its file name; on a crop
            // error the library's message is shown.
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                tv_upload_photo_tips?.visibility = View.INVISIBLE
                // The same file name is used for the uploaded object and for building team_icon.
                val fileName = EMFileHelper.getInstance().getFilename(resultUri)
                showLoadingDialog("上传中...")
                updateToAliYun = AliYunUtils.updateToAliYun(
                    EMFileHelper.getInstance().getFilePath(resultUri),
                    fileName,
                    object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                            // OSS callbacks may arrive off the main thread, so state and views are
                            // updated on the UI thread.
                            runOnUiThread {
                                // team_icon changes only here, so a failed upload leaves the
                                // previous value in place.
                                team_icon =
                                    AliYunUtils.TEAM_ASSETS_URL + fileName
                                Glide.with(this@CreateTeamActivity).asBitmap()
                                    .load(resultUri)
                                    .transform(GlideRoundTransform(this@CreateTeamActivity, 5))
                                    .into(iv_photo)
                                hideLoading()
                                Log.d("kestrel", "UploadSuccess URL = $team_icon")
                            }
                        }

                        // On failure team_icon is left unchanged and only the loading dialog is
                        // dismissed with a toast.
                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            hideLoading()
                            ToastUtils.showLong("上传失败")
                        }
                    })
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtils.showLong(result.error.message)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_create_team

    // The presenter calls this after either create or update. The refresh event is posted for
    // REFRESH_TEAM_LIST subscribers before this screen closes.
    override fun createTeamSuccess() {
        if (teamId == -1) {
            ToastUtils.showLong("创建成功")
        } else {
            ToastUtils.showLong("修改成功")
        }
        EventBusUtils.post(EventMessage(EventCode.REFRESH_TEAM_LIST, "refresh"))
        finish()

    }

    // The button is enabled only when success is true. A null or empty list still enables it but
    // leaves the form blank.
    override fun getTeamDetailsSuccess(success: Boolean, list: List<TeamBean>?) {
        if (success) {
            tv_create?.isEnabled = true
            if (!list.isNullOrEmpty()) {
                val teamBean = list[0]
                et_name?.setText(teamBean.team_name)
                et_address?.setText(teamBean.team_place)
                setAddress(teamBean.team_place)
                et_slogan?.setText(teamBean.team_slogan)
                et_introduce?.setText(teamBean.team_introduce)
                // An is_seek of 0 checks the box, and any other value unchecks it.
                cb_apply?.isChecked = teamBean.is_seek == 0
                // Finds the index whose value equals team_scale, e.g. 500 gives position 3. If
                // none match, sizePosition keeps its value and et_size stays empty, so createTeam
                // would stop at the size check.
                var i = 0
                for (teamScale in sizeIntArray) {
                    if (teamScale == teamBean.team_scale) {
                        sizePosition = i
                        et_size?.setText(sizeArray[sizePosition])
                    }
                    ++i
                }
                tv_upload_photo_tips?.visibility = View.INVISIBLE
                // Reusing the stored image URL lets an edit be submitted without uploading a new
                // icon.
                team_icon = teamBean.team_image
                Glide.with(this@CreateTeamActivity).asBitmap()
                    .load(teamBean.team_image)
                    .transform(GlideRoundTransform(this@CreateTeamActivity, 5))
                    .into(iv_photo)
                // establish_time is formatted back into the text that createTeam parses on submit.
                et_date?.setText(DateUtils.getDateTime(teamBean.establish_time))
            }
        }
    }

    // Splits a stored place back into one and two for the address picker. With 省 it splits at that
    // character, e.g. 广东省广州市 gives 广东省 and 广州市. Without 省 but with exactly two 市 it splits at 市,
    // e.g. 北京市北京市 gives 北京市 and 北京. Otherwise a 区 splits at 区. A place matching none of these, or
    // null, leaves one and two unchanged.
    private fun setAddress(teamPlace: String?) {
        teamPlace?.also {
            if (teamPlace.contains("省")) {
                val address = teamPlace.split("省")
                if (address.size >= 2) {
                    one = address[0] + "省"
                    two = address[1]
                    Log.d("kestrel", "one = $one two = $two")
                } else {
                    one = teamPlace
                    two = ""
                    Log.d("kestrel", "one = $one")
                }
            } else {
                if (getUrbanSize(teamPlace) == 2) {
                    val city = teamPlace.split("市")
                    if (city.size >= 2) {
                        one = city[0] + "市"
                        two = city[1]
                        Log.d("kestrel", "one = $one two = $two")
                    } else {
                        one = teamPlace
                        two = ""
                        Log.d("kestrel", "one = $one")
                    }

                } else {
                    if (teamPlace.contains("区")) {
                        val area = teamPlace.split("区")
                        if (area.size >= 2) {
                            one = area[0] + "区"
                            two = area[1]
                            Log.d("kestrel", "one = $one two = $two")
                        } else {
                            one = teamPlace
                            two = ""
                            Log.d("kestrel", "one = $one")
                        }
                    }
                }
            }
        }
    }

    // Counts occurrences of 市 one character at a time, e.g. 2 for 北京市北京市 and 0 for text without
    // it.
    private fun getUrbanSize(teamPlace: String): Int {
        var size = 0
        for (char in teamPlace) {
            if (TextUtils.equals(char.toString(), "市")) {
                size++
            }
        }
        return size
    }

    // Cancels an unfinished upload so it does not keep running after this screen is gone.
    override fun onDestroy() {
        if (updateToAliYun != null) {
            if (!updateToAliYun!!.isCanceled()) {
                updateToAliYun?.cancel()
            }
        }
        super.onDestroy()
    }

}
