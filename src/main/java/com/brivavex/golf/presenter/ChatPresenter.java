/*
 * Handles requests from the friend and chat screens by sending each one to the shared ChatModel
 * and reporting the server's answer back to the attached view. Every public method first returns
 * quietly if no view is attached. Otherwise it runs the model's observable through
 * RxScheduler.Obs_io_main and ties it to the view's lifecycle with bindAutoDispose. Each observer
 * shows loading on subscribe and calls the matching view success method when errno is 0. Any other
 * errno goes to the view's onError and, except in getChooseFriend, to a toast. A transport failure
 * goes to UI.onError, and loading is hidden on error or completion. The requests are independent
 * and need no call order.
 */
package com.brivavex.golf.presenter;

import com.brivavex.golf.base.BasePresenter;
import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.contract.ChatContract;
import com.brivavex.golf.model.ChatModel;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    /**
     * One model instance per presenter, created when the presenter is built and shared by every
     * request method below.
     */
    private ChatContract.Model model = new ChatModel();

    @Override
    public void getdelFriend(int userId, int frienduserId) {
        // Returning here skips both the request and every callback, so mView is never used when it
        // is not attached.
        if (!isViewAttached()) return;

        // Obs_io_main sets the threads the request and its callbacks run on, and bindAutoDispose
        // disposes the subscription with the view, so no callback reaches a view that is gone.
        model.getdelFriend(userId,frienduserId).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts before the request is sent; onError or onComplete hides
                        // it again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBean) {
                        // errno 0 is the only success code; for any other value the server's
                        // message and code are passed to the view and the same message is also
                        // shown as a short toast.
                        if(listBean.getErrno() == 0){

                            mView.ondelFriendSuccess(listBean.getData());
                        }else{
                            mView.onError(listBean.getMsg(),listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so loading
                        // must be hidden here too or it would stay visible after a failure.
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // An errno failure still completes normally, so this also hides loading
                        // after a server-side error.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAddFriend(int friendUserId, int type, int state, int groupId, String remark) {
        if (!isViewAttached()) return;

        model.getAddFriend(friendUserId,type,state,groupId,remark).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> listBean) {
                        if(listBean.getErrno() == 0){
                            // The state and remark the caller passed in are handed back with the
                            // server data, so the view gets the values it requested.
                            mView.onAddFriendSuccess(listBean.getData(),state,remark);
                        }else{
                            mView.onError(listBean.getMsg(),listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getQueryFriends(int type, int pageSize) {
        if (!isViewAttached()) return;

        // Same request and response handling as getdelFriend, with the friend list result as
        // payload.
        model.getQueryFriends(type, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QueryFriendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<QueryFriendBean> listBean) {
                        if(listBean.getErrno() == 0){
                            mView.onQueryFriendsSuccess(listBean.getData());
                        }else{
                            mView.onError(listBean.getMsg(),listBean.getErrno());
                            ToastUtils.showShort(listBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UI.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getIsUserFriendship(int friendUserId, int friendId) {
        if (!isViewAttached()) return;

        // The friendship check returns a bare Integer payload, which is passed to the view
        // unchanged.
        model.getIsUserFriendship(friendUserId,friendId).compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
      .subscribe(new Observer<BaseObjectBean<Integer>>() {
          @Override
          public void onSubscribe(Disposable d) {
              mView.showLoading();
          }

          @Override
          public void onNext(BaseObjectBean<Integer> listBean) {
              if(listBean.getErrno() == 0){
                  mView.onIsUserFriendshipSuccess(listBean.getData());
              }else{
                  mView.onError(listBean.getMsg(),listBean.getErrno());
                  ToastUtils.showShort(listBean.getMsg());
              }

          }

          @Override
          public void onError(Throwable e) {
              UI.onError(e);
              mView.hideLoading();
          }

          @Override
          public void onComplete() {
              mView.hideLoading();
          }
      });
    }

    @Override
    public void getUserFriendInfo(String friendPhone, int friendId) {
        if (!isViewAttached()) return;

        // Looks up one user by phone and id; the UserInfoBean goes to the view as received.
        model.getUserFriendInfo(friendPhone,friendId).compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseObjectBean<UserInfoBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       mView.showLoading();
                   }

                   @Override
                   public void onNext(BaseObjectBean<UserInfoBean> listBean) {
                       if(listBean.getErrno() == 0){
                           mView.onUserFriendInfoSuccess(listBean.getData());
                       }else{
                           mView.onError(listBean.getMsg(),listBean.getErrno());
                           ToastUtils.showShort(listBean.getMsg());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       UI.onError(e);
                       mView.hideLoading();
                   }

                   @Override
                   public void onComplete() {
                       mView.hideLoading();
                   }
               });
    }

    @Override
    public void getQueryfriendshipList(String friendPhone) {
        if (!isViewAttached()) return;

        // Friend-list query by phone; same errno and toast handling as the other methods.
        model.getQueryfriendshipList(friendPhone).compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseObjectBean<FriendlistBeans>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       mView.showLoading();
                   }

                   @Override
                   public void onNext(BaseObjectBean<FriendlistBeans> listBean) {
                       if(listBean.getErrno() == 0){
                           mView.onQueryfriendshipListSuccess(listBean.getData());
                       }else{
                           mView.onError(listBean.getMsg(),listBean.getErrno());
                           ToastUtils.showShort(listBean.getMsg());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       UI.onError(e);
                       mView.hideLoading();
                   }

                   @Override
                   public void onComplete() {
                       mView.hideLoading();
                   }
               });
    }

    @Override
    public void getAccurateUser(String friendPhone) {
        if (!isViewAttached()) return;

        model.getAccurateUser(friendPhone).compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseArrayBean<FriendSearchBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       mView.showLoading();
                   }

                   @Override
                   public void onNext(BaseArrayBean<FriendSearchBean> listBean) {
                       if(listBean.getErrno() == 0){
                           // data may be null, so it is checked before the loop; a null list skips
                           // the loop and is still passed to the view.
                           if (listBean.getData()!=null){
                               for (FriendSearchBean friendSearchBean:listBean.getData()){
                                   // The phone the caller searched for is written onto every
                                   // returned bean before the view sees the list.
                                   friendSearchBean.setPhone(friendPhone);
                               }
                           }

                           mView.onAccurateUserSuccess(listBean.getData());
                       }else{
                           mView.onError(listBean.getMsg(),listBean.getErrno());
                           ToastUtils.showShort(listBean.getMsg());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       UI.onError(e);
                       mView.hideLoading();
                   }

                   @Override
                   public void onComplete() {
                       mView.hideLoading();
                   }
               });
    }

    @Override
    public void getAddHistoryList() {
        if (!isViewAttached()) return;

        // Takes no arguments; the history list goes to getAddHistoryListSuccess when errno is 0.
        model.getAddHistoryList().compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseArrayBean<AddHistoryBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       mView.showLoading();
                   }

                   @Override
                   public void onNext(BaseArrayBean<AddHistoryBean> listBean) {
                       if(listBean.getErrno() == 0){
                           mView.getAddHistoryListSuccess(listBean.getData());
                       }else{
                           mView.onError(listBean.getMsg(),listBean.getErrno());
                           ToastUtils.showShort(listBean.getMsg());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       UI.onError(e);
                       mView.hideLoading();
                   }

                   @Override
                   public void onComplete() {
                       mView.hideLoading();
                   }
               });
    }

    @Override
    public void getChooseFriend(String friendPhone, List<Integer> userId) {
        if(!isViewAttached()) return;

        // The body carries two keys: key holds the phone string and user_ids holds the id list.
        // For friendPhone "x" and ids [3, 7] it holds key "x" and user_ids [3, 7]. HashMap does
        // not fix the order of the two keys.
        Map<String,Object> params = new HashMap<>();
        params.put("key",friendPhone);
        params.put("user_ids",userId);
        String json = GsonUtil.gsonString(params);
        // The map is sent as a JSON request body with a UTF-8 JSON content type, not as separate
        // form or query fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        model.getChooseFriend(body).compose(RxScheduler.Obs_io_main())
          .to(mView.bindAutoDispose())
               .subscribe(new Observer<BaseObjectBean<ChooseFriendBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       mView.showLoading();
                   }

                   @Override
                   public void onNext(BaseObjectBean<ChooseFriendBean> listBean) {
                       if(listBean.getErrno() == 0){
                           mView.onChooseFriendSuccess(listBean.getData());
                       }else{
                           // This is the one method here that shows no toast on a non-zero errno;
                           // only the view's onError is called.
                           mView.onError(listBean.getMsg(),listBean.getErrno());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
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
