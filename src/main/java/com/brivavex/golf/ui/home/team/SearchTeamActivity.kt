/*
 * Lets the user search teams by keyword and region and shows the results in a list whose rows are
 * indented along an arc. The region comes either from the first usable location fix in
 * onLocationChanged or from the address picker. Both paths set mArea, one and two, stop locating
 * and call search(), which sends nothing while mArea is empty. The presenter answers through
 * getSearchTeamSuccess, which swaps in the rows and then reapplies the arc indent. Tapping a row
 * opens the team detail screen, and tapping its join button goes through a dialog to
 * applyJoinTeam.
 */
package com.brivavex.golf.ui.home.team

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.brivavex.golf.R
import com.brivavex.golf.adapter.SearchTeamAdapter
import com.brivavex.golf.base.BaseMvp2Activity
import com.brivavex.golf.bean.TeamBean
import com.brivavex.golf.contract.SearchTeamContract
import com.brivavex.golf.presenter.SearchTeamPImp
import com.brivavex.golf.utils.LocationManager
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.utils.UiUtils
import com.brivavex.golf.weight.DialogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.pow
import kotlin.math.sqrt

class SearchTeamActivity : BaseMvp2Activity(), SearchTeamContract.SearchTeamV, AMapLocationListener {

    /**
     * startX, centerY and radius stay 0 until the first global layout pass fills them in;
     * updateRecyclerViewItemViewLayout reads all three.
     */
    private var startX: Int = 0
    private var centerY: Int = 0
    private var radius: Int = 0
    private val mAdapter by lazy { SearchTeamAdapter(null) }
    private val mLocationManager by lazy { LocationManager(this, null) }
    private var mArea = ""
    /**
     * one and two hold the province and city names used as the picker's defaults, and are kept in
     * step with the last picked or located region.
     */
    private var one = "全国"
    private var two = ""
    override fun getLayoutId(): Int = R.layout.activity_search_team
    /**
     * mKey changes only on the keyboard search action, so pull-to-refresh and region changes reuse
     * the last keyword.
     */
    private var mKey: String = ""

    override fun initView() {
        findViewById<RelativeLayout>(R.id.ballgame_back)?.setOnClickListener { finish() }

        val inflate = LayoutInflater.from(this).inflate(R.layout.search_team_empty_layout, null, false)
        mAdapter.emptyView = inflate
        // Only the join button's id is handled; clicks on other child views are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            val teamBean = mAdapter.data[position] as TeamBean
            when (id) {
                R.id.join -> {
                    // 申请
                    applyTeam(teamBean)
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val teamBean = mAdapter.data[position] as TeamBean
            val intent = Intent(this, LookDetailsTeamActivity::class.java)
            intent.putExtra("team_id", teamBean.team_id)
            intent.putExtra("place",mArea)
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("ObsoleteSdkInt")
            override fun onGlobalLayout() {
                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                val recyclerViewHeight = recyclerView.height//获取RecyclerView的高度
                //获取可见窗口区域
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)

                // centerY is the vertical reference point for the arc: half the list height, minus
                // the header height less the search bar height and 7dp.
                centerY = recyclerViewHeight / 2 - (findViewById<RelativeLayout>(R.id.ray).height -
                        findViewById<LinearLayout>(R.id.ll_search).height - UiUtils.dip2px(
                    this@SearchTeamActivity,
                    7f
                ))
                val manager = windowManager

                val display = manager.defaultDisplay
                // radius is negative, but it is only squared, so only its size matters. With a
                // 1080px-wide display and 120dp = 360px, radius is -1440 and startX is -1080. A
                // row whose top is at centerY gets 1440 - 1080 = 360px of left padding. A row
                // 600px away gets sqrt(1440² - 600²) ≈ 1309, so about 229px.
                radius = -display.width - UiUtils.dip2px(this@SearchTeamActivity, 120f)
                startX = -display.width

                // The adapter and layout manager are attached only here, after the sizes above are
                // known.
                initRecyclerView()

                // Removing the listener makes this block run once. Below API 16 it stays attached,
                // so it reruns on every layout pass and rebuilds the layout manager each time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    findViewById<RecyclerView>(R.id.recyclerView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateRecyclerViewItemViewLayout(recyclerView, dx, dy)
            }
        })

        findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editText = findViewById<EditText>(R.id.et_search)
                // Blank or whitespace-only input becomes an empty keyword; search() still runs as
                // long as an area is set.
                mKey = editText?.text.toString().trim()
                hindKeyBoder()
                search()

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        findViewById<TextView>(R.id.tv_location)?.setOnClickListener { showAddressPicker() }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            search()
        }
        // Pull-to-refresh repeats the current search, and load-more is switched off, so each
        // result set is a single page.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)

        try {
            // Any exception while starting location is only printed; the region can then be set
            // only through the picker.
            mLocationManager.setLocationClient(true, 3000, false, this)
            mLocationManager.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyTeam(teamBean: TeamBean) {
        // The dialog passes back two values, pb and desc, which are forwarded unchanged with the
        // team id.
        DialogUtils.showApplyJoinTeamDialog(this) { pb, desc ->
            getPresenter(SearchTeamPImp::class.java).applyJoinTeam(teamBean.team_id, pb, desc)
        }
    }

    private fun showAddressPicker() {
        val picker = AddressPicker(this)
        picker.setAddressMode("china_address.json", 1)
        picker.setTitle("选择区域")

        picker.setDefaultValue(one, two, "")
        picker.setOnAddressPickedListener { province, city, county ->

            mLocationManager.stopLocation()
            // A province code of "0" gives an empty area, so search() sends nothing. Any other
            // pick joins the province name and the city name, skipping empty parts.
            var area = if(TextUtils.equals(province.code,"0")){
                ""
            }else{
                ""+ (if(province != null && !TextUtils.isEmpty(province.name)) { province.name } else { "" }) +
                        (if(city != null && !TextUtils.isEmpty(city.name)) { city.name } else { "" })
            }
            // An empty picked name keeps the previous default, so the picker reopens on the last
            // valid region.
            one = if(province != null && !TextUtils.isEmpty(province.name)){ province.name } else { one }
            two = if(city != null && !TextUtils.isEmpty(city.name)){ city.name } else { two }
            mArea = area
            if (city != null && !TextUtils.isEmpty(city.name)) {
                findViewById<TextView>(R.id.tv_location)?.text = city.name
            } else {
                findViewById<TextView>(R.id.tv_location)?.text = province.name
            }
            search()
        }
        picker.show()
    }

    private fun search() {
        // With no area yet, no request is sent, and the list and keyword stay as they are.
        if (TextUtils.isEmpty(mArea)) return
        getPresenter(SearchTeamPImp::class.java).searchTeam(
            findViewById<RecyclerView>(R.id.recyclerView),
            mKey,
            mArea
        )
        Log.d("devlog", "search key $mKey area = $mArea")
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@SearchTeamActivity)
        }
    }

    /**
     * 设置item滚动透视效果
     *
     * @param recyclerView
     */
    private fun updateRecyclerViewItemViewLayout(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //无数据时不处理
        if (mAdapter.data.size == 0) return

        // Only rows currently attached to the RecyclerView are visited; rows scrolled back in are
        // reindented on the next scroll callback.
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val childAt = recyclerView.getChildAt(i)
            // The indent is the horizontal distance to a circle centred at centerY. If a row's top
            // is farther from centerY than the radius, the square root is NaN, and toInt() turns
            // the padding into 0.
            val marginX = sqrt(radius.toDouble().pow(2.toDouble()) - (childAt.top - centerY).toDouble().pow(2.toDouble()))
            val marginTop = (startX + marginX).toInt()
            recyclerView.getChildAt(i)?.setPadding(marginTop, 0, 0, 0)
        }
    }

    private fun hindKeyBoder(){
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus, currentFocus!! throws; the exception is printed and the
            // keyboard is left open.
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getSearchTeamSuccess(success: Boolean, list: MutableList<TeamBean>?) {
        // The refresh indicator is finished on success and on failure alike; a failed search
        // leaves the old rows in place.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh(500)
        if(success) {
            // The list is hidden while the new rows are laid out. After 500 ms it is shown and the
            // arc padding is applied. Without that call, the rows would stay unindented until the
            // first scroll.
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
            mAdapter.setNewData(list)
            findViewById<RecyclerView>(R.id.recyclerView).postDelayed({
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                updateRecyclerViewItemViewLayout(
                    findViewById<RecyclerView>(R.id.recyclerView),
                    0,
                    0
                )
            }, 500)
        }
    }

    override fun applyJoinTeamSuccess(success: Boolean, data: Any?) {
        // A failed application shows nothing.
        if (success) ToastUtils.showLong("申请成功")
    }


    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            // Only a fix with error code 0 and a non-empty city is used; other callbacks keep
            // location running.
            if(amapLocation.errorCode == 0){
                if(!TextUtils.isEmpty(amapLocation.city)){
                    findViewById<TextView>(R.id.tv_location)?.text = amapLocation.city

                    // Location stops after the first usable fix, so later fixes cannot replace
                    // this area or one the user picks afterwards.
                    mLocationManager.stopLocation()
                    mArea = amapLocation.province + amapLocation.city
                    one = amapLocation.province
                    two = amapLocation.city
                    search()
                }
            }
        }
    }

    override fun onDestroy() {
        // Location is stopped before super.onDestroy() so that no further callbacks reach this
        // activity after it is destroyed.
        mLocationManager.stopLocation()
        super.onDestroy()
    }

}
