/*
 * Declares the venue-choice roles: the presenter asks the model for a park's part info or sends a
 * parameter map through changeAdapter, and the view receives either a PartInfoBean list or a
 * message string.
 */
package com.brivavex.golf.contract;

import android.widget.TextView;

import com.brivavex.golf.base.BaseModel;
import com.brivavex.golf.base.BasePresenter2;
import com.brivavex.golf.base.BaseView;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.PartInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface ChooseVenueContract {
    interface ChooseVenueV extends BaseView {
        void getPartInfoSuccess(List<PartInfoBean> infoBean);

        void changeAdapterSuccess(String message);
    }

    interface ChooseVenueM extends BaseModel {
        Observable<BaseArrayBean<PartInfoBean>> getPartInfo(String parkid);

        Observable<BaseObjectBean<Object>> changeAdapter(Map<String, Object> params);
    }

     abstract class ChooseVenueP extends BasePresenter2 {
        public abstract void getPartInfo(String parkid);

        /**
         * Takes a String interfaceV, a park id and a TextView, while the model's changeAdapter
         * takes only a Map<String, Object>.
         */
        public abstract void changeAdapter(String interfaceV, String parkid, TextView textView);
    }

}
