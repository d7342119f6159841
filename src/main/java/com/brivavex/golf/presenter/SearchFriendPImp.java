/*
 * Looks up a friend by mobile number and passes the result to the search view. The loading
 * indicator is shown from subscription until completion or a stream error.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.contract.SearchFriendContract;
import com.brivavex.golf.model.SearchFriendMImp;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SearchFriendPImp extends SearchFriendContract.SearchFriendP {
    /**
     * The mobile number goes to the model exactly as given; this method does no trimming and no
     * empty check.
     */
    @Override
    public void searchFriend(String mobile) {
        getModel(SearchFriendMImp.class)
                .searchFriend(mobile)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FriendlistBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FriendlistBean> bean) {
                        // An errno of 0 passes the data to searchFriendSuccess. Any other code
                        // reaches the user twice: through the view's onError and as a short toast
                        // of the same message.
                        if (bean.getErrno()==0){
                            getView(SearchFriendContract.SearchFriendV.class).searchFriendSuccess(bean.getData());
                        }else{
                            mView.onError(bean.getMsg(),bean.getErrno());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error skips both callbacks; UI.onError handles it, and the
                        // indicator is then hidden.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }
}
