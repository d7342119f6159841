/*
 * Shifts the map's on-screen centre point for particular holes of particular courses. The caller
 * passes a base screen point (x, y). The method first matches the course name against a set of
 * literals, then matches the fairway bean's part name. It hands AMap.setPointToCenter either a
 * scaled copy of the point or the point unchanged. Each path ends in exactly one setPointToCenter
 * call, and any course or part that is not listed falls through to the unscaled point.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.brivavex.golf.bean.StadiometryFairwayBean;

/**
 * Holds no state, so the method gives the same result on any instance.
 */
public class MapFunctionProxy {

    /**
     * x and y are screen pixels. Each adjustment multiplies a coordinate by a fractional factor
     * and truncates toward zero with an int cast: x = 540 with +0.1 gives (int) 594.0 = 594, and
     * with -0.2 gives 432. originBean and its part name must be non-null whenever the course name
     * matches one of the listed literals, since getPart_name().equals is called on them.
     */
    public void setMapPointToCenter(Context context, String gameOriginName, AMap aMap, StadiometryFairwayBean originBean, int x, int y) {
        // A null or empty course name skips all matching and centres on the given point.
        if (!TextUtils.isEmpty(gameOriginName)) {
            if (gameOriginName.equals("常熟高尔夫球场")) {
                // Part names are compared with exact, case-sensitive equals, so only these literal
                // labels trigger an offset.
                if (originBean.getPart_name().equals("后15")) {
                    aMap.setPointToCenter((int) (x + 0.1 * x), y);
                } else if (originBean.getPart_name().equals("后17")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("后18")) {
                    // Both axes shift here: (540, 960) becomes (432, 1056).
                    aMap.setPointToCenter((int) (x - 0.2 * x), (int) (y + 0.1 * y));
                } else if (originBean.getPart_name().equals("后12") || originBean.getPart_name().equals("前3")) {
                    // Either of the two part names gives the largest factor for this course, with
                    // x growing by 80%, e.g. 540 → 972.
                    aMap.setPointToCenter((int) (x + 0.8 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("上海佘山国际高尔夫俱乐部")) {
                // On this course only x moves: B18 and B13 push right, while B10, A8, A2 and A1
                // pull left.
                if (originBean.getPart_name().equals("B18")) {
                    aMap.setPointToCenter((int) (x + 0.15 * x), y);
                } else if (originBean.getPart_name().equals("B13")) {
                    aMap.setPointToCenter((int) (x + 0.1 * x), y);
                } else if (originBean.getPart_name().equals("B10")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("A8")) {
                    // A8 and A2 share the same 30% shift: x = 540 → 378.
                    aMap.setPointToCenter((int) (x - 0.3 * x), y);
                } else if (originBean.getPart_name().equals("A2")) {
                    aMap.setPointToCenter((int) (x - 0.3 * x), y);
                } else if (originBean.getPart_name().equals("A1")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("苏州太阳岛高尔夫俱乐部")) {
                // Only the B15 label on this course also moves y.
                if (originBean.getPart_name().equals("A6")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("A9")) {
                    aMap.setPointToCenter((int) (x + 0.25 * x), y);
                } else if (originBean.getPart_name().equals("B15")) {
                    // x drops by 20% and y rises by 5%: (540, 960) → (432, 1008).
                    aMap.setPointToCenter((int) (x - 0.2 * x), (int) (y + 0.05 * y));
                } else if (originBean.getPart_name().equals("B18")) {
                    aMap.setPointToCenter((int) (x - 0.1 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("上海颖奕安亭高尔夫俱乐部")) {
                if (originBean.getPart_name().equals("A1")) {
                    aMap.setPointToCenter((int) (x - 0.15 * x), y);
                } else if (originBean.getPart_name().equals("A3")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B13")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B17")) {
                    // Both coordinates shrink by 10%: (540, 960) → (486, 864).
                    aMap.setPointToCenter((int) (x - 0.1 * x), (int) (y - 0.1 * y));
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("上海棕榈滩海景高尔夫俱乐部")) {
                // A8, A9 and B16 move left here, and B10 and B14 move right by the same 20%.
                if (originBean.getPart_name().equals("A8")) {
                    aMap.setPointToCenter((int) (x - 0.25 * x), y);
                } else if (originBean.getPart_name().equals("A9")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B10")) {
                    aMap.setPointToCenter((int) (x + 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B14")) {
                    aMap.setPointToCenter((int) (x + 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B16")) {
                    aMap.setPointToCenter((int) (x - 0.25 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("上海浦东汤臣高尔夫俱乐部")) {
                // Only two part names on this course get an offset; every other label keeps the
                // given point.
                if (originBean.getPart_name().equals("B13")) {
                    aMap.setPointToCenter((int) (x - 0.1 * x), y);
                } else if (originBean.getPart_name().equals("B15")) {
                    aMap.setPointToCenter((int) (x + 0.2 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if (gameOriginName.equals("上海华凯乡村体育俱乐部")) {
                if (originBean.getPart_name().equals("A1")) {
                    aMap.setPointToCenter((int) (x + 0.1 * x), y);
                } else if (originBean.getPart_name().equals("A3")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("A6")) {
                    aMap.setPointToCenter((int) (x - 0.15 * x), y);
                } else if (originBean.getPart_name().equals("A7")) {
                    aMap.setPointToCenter((int) (x - 0.1 * x), y);
                } else if (originBean.getPart_name().equals("A9")) {
                    aMap.setPointToCenter((int) (x - 0.2 * x), y);
                } else if (originBean.getPart_name().equals("B15")) {
                    // A 40% push right: x = 540 → 756.
                    aMap.setPointToCenter((int) (x + 0.4 * x), y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            } else if(gameOriginName.equals("上海美兰湖-名人赛球场")){
                if (originBean.getPart_name().equals("A3")) {
                    // Factors in this block are float literals, so the product is computed in
                    // float before the int cast: y = 960 → 960 - 144 = 816.
                    aMap.setPointToCenter(x, (int) (y-0.15f*y));
                } else if (originBean.getPart_name().equals("A5")) {
                    aMap.setPointToCenter((int) (x+0.2f*x), y);
                } else if (originBean.getPart_name().equals("A9")) {
                    aMap.setPointToCenter((int) (x+0.5f*x), y);
                } else if (originBean.getPart_name().equals("B11") || originBean.getPart_name().equals("B12")) {
                    // B11 and B12 share a 30% shift left: 540 → 378.
                    aMap.setPointToCenter((int) (x-0.3f*x), y);
                } else if (originBean.getPart_name().equals("B13")) {
                    // A 40% shift left: 540 → 324.
                    aMap.setPointToCenter((int) (x-0.4f*x), y);
                }else if (originBean.getPart_name().equals("B18")){
                    aMap.setPointToCenter((int) (x-0.2f*x), y);
                }else{
                    aMap.setPointToCenter(x, y);
                }
            } else if(gameOriginName.equals("上海美兰湖-尼克劳斯球场")){
                if (originBean.getPart_name().equals("A1")) {
                    aMap.setPointToCenter(x, y);
                } else {
                    aMap.setPointToCenter(x, y);
                }
            }else if(gameOriginName.equals("上海旗忠高尔夫俱乐部")){
                if (originBean.getPart_name().equals("A1")) {
                    // The offsets here move y: y = 960 → (int) (960 - 124.8) = 835.
                    aMap.setPointToCenter(x, (int) (y-0.13f*y));
                } else if (originBean.getPart_name().equals("A3")) {
                    aMap.setPointToCenter(x, (int) (y-0.065f*y));
                } else if(originBean.getPart_name().equals("A4")){
                    // Only the offset is truncated before it is added: x = 541 gives 541 + (int)
                    // 216.4 = 757.
                    aMap.setPointToCenter(x+(int)(x*0.4f), y);
                }else if(originBean.getPart_name().equals("A8")){
                    aMap.setPointToCenter(x, (int) (y-0.2f*y));
                }else if(originBean.getPart_name().equals("B11")){
                    // B11 is the only label in this block that moves y downward on screen by
                    // enlarging it, 960 → 1056.
                    aMap.setPointToCenter(x, (int) (y+0.1f*y));
                }else if(originBean.getPart_name().equals("B16")){
                    // B16 and B17 share the same shift: x = 540 → 540 - 108 = 432.
                    aMap.setPointToCenter(x-(int)(x*0.2f), y);
                }else if(originBean.getPart_name().equals("B17")){
                    aMap.setPointToCenter(x-(int)(x*0.2f), y);
                }else{
                    aMap.setPointToCenter(x, y);
                }
            } else if(gameOriginName.equals("金华横店高尔夫俱乐部")){
                if (originBean.getPart_name().equals("A1")) {
                    // Each listed part on this course moves x left, by 20%, or by 30% for B5: x =
                    // 540 → 432, or 378 for B5.
                    aMap.setPointToCenter(x-(int)(x*0.2f), y);
                }else if (originBean.getPart_name().equals("B3")) {
                    aMap.setPointToCenter(x-(int)(x*0.2f), y);
                }else if(originBean.getPart_name().equals("B5")){
                    aMap.setPointToCenter(x-(int)(x*0.3f), y);
                }else if(originBean.getPart_name().equals("B6")){
                    aMap.setPointToCenter(x-(int)(x*0.2f), y);
                }else{
                    aMap.setPointToCenter(x, y);
                }
            }else {
                // A non-empty name that matches none of the literals still centres the map on the
                // given point.
                aMap.setPointToCenter(x, y);
            }
        } else {
            // Reached for a null or empty course name.
            aMap.setPointToCenter(x, y);
        }
    }
}
