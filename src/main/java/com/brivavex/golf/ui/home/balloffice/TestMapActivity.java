/*
 * Shows a satellite map on which tapping a point writes its latitude and longitude into a text
 * view. A copy button copies that text. Two buttons raise or lower the zoom by 0.1 and animate the
 * camera back to latLng. A camera listener keeps latLng equal to the centre where the camera last
 * stopped, so a zoom step re-centres on the current view and not on the starting point. Two
 * seconds after creation, the camera moves to the initial latLng at zoom 17.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.brivavex.golf.R;
import com.brivavex.golf.utils.CopyLinkTextHelper;
import com.brivavex.golf.utils.ToastUtils;

public class TestMapActivity extends AppCompatActivity implements AMap.OnMapClickListener {

    // 地图视图
    private MapView mMapView;
    // 地图
    private AMap amap;

    private TextView tv_latlng;

    private TextView tv_copy;

    private TextView tv_jia, tv_jian;

    /**
     * Starting camera target, replaced by each onCameraChangeFinish.
     */
    private LatLng latLng = new LatLng(31.402919925628, 121.37103376029);

    /**
     * Only the two zoom buttons change this value; the code sets no upper or lower limit.
     */
    private float zoom = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_map);

        tv_latlng = findViewById(R.id.tv_latlng);
        tv_copy = findViewById(R.id.tv_copy);
        tv_jia = findViewById(R.id.tv_jia);
        tv_jian = findViewById(R.id.tv_jian);
        mMapView = (MapView) findViewById(R.id.mMapView);

        // The MapView must get the activity's lifecycle calls (create, resume, pause, save and
        // destroy), which this class forwards in the matching methods.
        mMapView.onCreate(savedInstanceState);

        amap = mMapView.getMap();
        //设置地图类型
        amap.setMapType(AMap.MAP_TYPE_SATELLITE);
        //将logo放在屏幕外
        amap.getUiSettings().setLogoBottomMargin(-100);
        amap.setOnMapClickListener(this);
        amap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                double latitudeC = cameraPosition.target.latitude;
                double longitudeC = cameraPosition.target.longitude;
                latLng = new LatLng(latitudeC, longitudeC);
            }
        });

        // Runs 2 × 1000 = 2000 ms after onCreate and uses whatever latLng holds at that moment.
        mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)));
            }
        }, 2 * 1000);

        tv_copy.setOnClickListener(v -> {
            // Copies the current label text, so before any map tap it copies whatever text the
            // layout gave the label.
            CopyLinkTextHelper.getInstance(TestMapActivity.this).CopyText(tv_latlng.getText().toString());
            ToastUtils.showLong("复制成功");
        });

        tv_jia.setOnClickListener(v -> {
            // Each tap adds 0.1, so three taps from 17 animate to about 17.3.
            zoom += 0.1f;
            amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)));
        });

        tv_jian.setOnClickListener(v -> {
            zoom -= 0.1f;
            amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // This parameter shadows the field, so a tap changes only the label; the label shows
        // latitude and longitude joined by a comma with no space.
        tv_latlng.setText(latLng.latitude + "," + latLng.longitude);
    }

}
