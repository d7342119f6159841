/*
 * Declares, for Retrofit, the HTTP endpoints a golf client app calls on its backend. The areas
 * covered include login and token refresh, reservations and caddies, score cards and PK rules,
 * distance ranging, QR codes, friends, teams and team activities, albums and consumption slips.
 * Each method pairs an HTTP verb and a relative path with the parameters that fill the request,
 * and returns an RxJava Observable. With Retrofit's RxJava adapter, the request is sent only when
 * that Observable is subscribed. Responses are parsed into BaseObjectBean when the payload is a
 * single object and into BaseArrayBean when it is a list, so the bean in the return type decides
 * how the body is read.
 */
package com.brivavex.golf.net;

import com.brivavex.golf.bean.AddHistoryBean;
import com.brivavex.golf.bean.ApplyTeamBean;
import com.brivavex.golf.bean.BaseArrayBean;
import com.brivavex.golf.bean.BaseInfoBean;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CheckHowManyFairwaysBean;
import com.brivavex.golf.bean.ChooseFriendBean;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.CreateVirtualGameBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.EnterBallBean;
import com.brivavex.golf.bean.EstablishBallOfficeUserBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.FirstHoleBean;
import com.brivavex.golf.bean.FriendSearchBean;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.FriendlistBeans;
import com.brivavex.golf.bean.FullStateBean;
import com.brivavex.golf.bean.GetClientBean;
import com.brivavex.golf.bean.GetDateBean;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ImPoseBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.IsVipBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.LoginBean;
import com.brivavex.golf.bean.MyReservationBean;
import com.brivavex.golf.bean.MyTeamApplyBean;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.PartInfoBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PlayingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.RecordBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.RoundsBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ScreenBookBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.bean.SendCodeBean;
import com.brivavex.golf.bean.SharePhotoBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.SupportRangingBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.bean.SyncGolferQrcodeBean;
import com.brivavex.golf.bean.SyncGolfersDataBean;
import com.brivavex.golf.bean.TeamActivityApplyMembersBean;
import com.brivavex.golf.bean.TeamActivityBean;
import com.brivavex.golf.bean.TeamAlbumTopBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.bean.TeamGroupBean;
import com.brivavex.golf.bean.TeamGroupDetailBean;
import com.brivavex.golf.bean.TeamMemberBean;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoBean;
import com.brivavex.golf.bean.UserIsUpdateBean;
import com.brivavex.golf.bean.VirtualListBean;
import com.brivavex.golf.bean.WXLoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {


    /**
     * 登录
     */
    @POST("api/v1/front/user/login")
    Observable<BaseObjectBean<LoginBean>> login(@Body RequestBody body);

    /**
     * 刷新token
     */
    @PUT("api/v1/front/user/refresh")
    Observable<BaseObjectBean<LoginBean>> refreshToken();

    /**
     * 退出登录
     */
    @DELETE("api/v1/front/user/logout")
    Observable<BaseObjectBean<String>> logout();

    /**
     * 发送验证码
     */
    @POST("api/v1/front/verificationCodes/sendCode")
    Observable<BaseObjectBean<SendCodeBean>> sendSms(@Body RequestBody body);


    /**
     * 获取用户个人中心信息
     */
    @GET("api/v1/front/user/me")
    Observable<BaseObjectBean<SelfUserInfoBean>> getUserInfoMe();

    /**
     * 更新用户信息
     */
    @PUT("api/v1/front/user/update")
    Observable<BaseObjectBean<String>> updateUserInfo(@Body RequestBody body);

    /**
     * 获取热更新信息
     */
    @GET("api/v1/front/user/hotUpdate")
    Observable<BaseObjectBean<HotUpdateBean>> hotUpdate();

    /**
     * 账号注销
     */
    @POST("api/v1/front/accountCancellation")
    Observable<BaseObjectBean<Object>> getAccountCancellation(@Body RequestBody requestBody);


    /**
     * 获取全部 PK 规则
     */
    @GET("api/v1/front/pkRuleAll")
    Observable<BaseObjectBean<PkRuleAllBean>> pkRuleAll(@Query("group_id") int group_id, @Query("app_id") int app_id, @Query("client_id") int client_id);


    /**
     * 我的预约
     */
    @GET("api/v1/front/myReservation")
    Observable<BaseObjectBean<MyReservationBean>> myReservation(@Query("page") int page, @Query("type") int type);


    /**
     * 预约信息
     */
    @GET("api/v1/front/baseInfo")
    Observable<BaseObjectBean<BaseInfoBean>> baseInfo(@Query("id") int id, @Query("time") String time);

    /**
     * 筛选预约
     */
    @GET("api/v1/front/screenBook")
    Observable<BaseArrayBean<ScreenBookBean>> screenBook(@Query("search") String user_name);

    /**
     * 创建预约
     */
    @POST("api/v1/front/createAppointment")
    Observable<BaseObjectBean<CreateAppointmentBean>> createAppointment(@Body RequestBody body);


    /**
     * 切换球童
     */
    @GET("api/v1/front/cutCaddie")
    Observable<BaseObjectBean<CutCaddieBean>> cutCaddie(@Query("app_id") int appId);


    /**
     * 修改球童
     */
    @GET("api/v1/front/switchTheCaddy")
    Observable<BaseObjectBean<SwitchTheCaddyBean>> switchTheCaddy(@Query("appointment_id") int appointmentId);

    /**
     * 修改球童 -- 获取球童详情
     */
    @GET("api/v1/front/getCaddieInfo")
    Observable<BaseObjectBean<CaddieInfoBean>> getCaddieInfo(@Query("appointment_id") int appointmentId, @Query("client_id") int clientId);

    /**
     * 修改球童 ---  确定修改球童
     */
    @PUT("api/v1/front/notarizeChangeCaddie")
    Observable<BaseObjectBean<String>> notarizeChangeCaddie(@Query("caddie_id") int caddieId);


    /**
     * 请求取消订单接口
     */
    @PUT("api/v1/front/cancelOrder")
    Observable<BaseObjectBean<String>> cancelOrder(@Body RequestBody requestBody);

    /**
     * 请求评价球童接口
     */
    @POST("api/v1/front/caddieEvaluate")
    Observable<BaseObjectBean<PayBean>> caddieEvaluate(@Body RequestBody requestBody);

    /**
     * 获取线上预定
     */
    @GET("api/v1/front/queryList")
    Observable<BaseArrayBean<OnlineBooKingqQeryListBean>> OnlineBookingqQeryList(@Query("id") String id, @Query("hole_num") String hole_num
            , @Query("is_am") String is_am, @Query("partitions_id") String partitions_id, @Query("appointment_time") String appointment_time);


    /**
     * 获取球场列表
     */
    @GET("api/v1/front/parkList")
    Observable<BaseArrayBean<ParkListBean>> parkList();

    /**
     * 获取定位球场
     */
    @GET("api/v1/front/getClient")
    Observable<BaseArrayBean<ParkListBean>> getClients(@Query("latitude_longitude") String latitude_longitude);

    /**
     * 获取定位球场
     */
    @GET("api/v1/front/getClient")
    Observable<BaseObjectBean<GetClientBean>> getClient(@Query("latitude_longitude") String latitude_longitude);

    /**
     * 获取预约详情
     */
    @GET("api/v1/front/getBookingDetails")
    Observable<BaseObjectBean<BookingDetailsBean>> getBookingDetails(@Query("client_id") String clientId, @Query("appointment_id") String appointmentId, @Query("group_id") String groupId, @Query("type") int type);


    /**
     * 获取日历
     */
    @GET("api/v1/front/getDate")
    Observable<BaseObjectBean<GetDateBean>> getDate(@Query("id") int id);

    /**
     * 获取日历
     */
    @POST("api/v1/front/getDate")
    Observable<BaseObjectBean<GetDateBean>> getDate(@Body RequestBody body);


    /**
     * 分配第一个洞
     */
    @GET("api/v1/front/getFirstHole")
    Observable<BaseObjectBean<FirstHoleBean>> getFirstHole(@QueryMap HashMap<String, Object> map);

    /**
     * 进入球局
     */
    @POST("api/v1/front/enterBall")
    Observable<BaseObjectBean<EnterBallBean>> enterBall(@Body RequestBody body);

    /**
     * 解析二维码内容
     */
    @GET("api/v1/front/parsingCode")
    Observable<BaseObjectBean<ParsingBean>> getParsingCode(@Query("code_key") String codeKey);


    /**
     * 检查是否可以测距
     */
    @GET("api/v1/front/isSupported")
    Observable<BaseObjectBean<SupportRangingBean>> getSupportRanging(@QueryMap HashMap<String, Object> params);


    /**
     * 获取球道图片
     */
    @GET("api/v1/front/imageDemo")
    Observable<BaseObjectBean<ShearBean>> imageDemo(@Query("orderRef") int orderRef, @Query("clientId") int clientId, @Query("app_id") int app_id, @Query("user_id") int golfer_id);

    /**
     * 询问是否有缺位
     */
    @GET("api/v1/front/fullStaff")
    Observable<BaseObjectBean<FullStateBean>> haveFullStaff(@QueryMap HashMap<String, Object> map);

    /**
     * 获取计分卡球道
     */
    @GET("api/v1/front/getFairway")
    Observable<BaseArrayBean<FairwayBean>> getFairway(@Query("clientId") String clientId, @Query("group_id") String groupId);

    /**
     * 获取计分卡
     */
    @GET("api/v1/front/getScoreCard")
    Observable<BaseObjectBean<ScoreCardBean>> getScoreCard(@Query("group_num") int groupNum, @Query("client_id") int clientId, @Query("rule_id") int ruleId);

    /**
     * 清空记分
     */
    @FormUrlEncoded
    @POST("api/v1/front/emptyScore")
    Observable<BaseObjectBean<Object>> clearScore(@FieldMap HashMap<String, Object> map);

    /**
     * 获取球场分区信息
     */
    @GET("api/v1/front/getPartInfo")
    Observable<BaseArrayBean<PartInfoBean>> getPartInfo(@Query("client_id") String clientId);

    /**
     * 获取历史球局详情
     */
    @GET("api/v1/front/getHistoricalGamesDetails")
    Observable<BaseObjectBean<HistoricalGamesDetails>> getHistoricalGamesDetails(@Query("group_num") int groupId, @Query("client_id") int clientId);


    /**
     * 获取行程列表
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTrip(@Query("page") int page);

    /**
     * Shares the getTrip path and response type with getTrip and getTripItemInfo, but the caller
     * supplies any query keys it needs instead of a fixed page. Each entry becomes one query
     * parameter, with its value converted to a string. For example, a map holding app_id=7 yields
     * ?app_id=7. Retrofit rejects a null key or a null value in a QueryMap with an
     * IllegalArgumentException, so the caller must leave absent parameters out of the map rather
     * than storing null.
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTripByAppId(@QueryMap Map<String, Object> map);

    /**
     * 手动录入记分
     */
    @POST("api/v1/front/addFigureInfo")
    Observable<BaseObjectBean<String>> editFigureInfo(@Body RequestBody hashMap);


    /**
     * 球道记分
     */
    @POST("api/v1/front/scoreEnd")
    Observable<BaseObjectBean<String>> scoreEnd(@Body RequestBody body);


    /**
     * 获取测距信息
     */
    @GET("api/v1/front/getTestDistanceInfo")
    Observable<BaseObjectBean<TestDistanceBean>> getTestDistanceInfo(@Query("fairway_id") int fairwayId, @Query("user_id") int userId, @Query("client_id") int client_id, @Query("group_id") long group_id);

    /**
     * 获取球场限制
     */
    @POST("api/v1/front/impose")
    Observable<BaseObjectBean<ImPoseBean>> imPose(@Query("client_id") int clientId);

    /**
     * 获取球道长度
     */
    @GET("api/v1/front/stadiometryFairway")
    Observable<BaseArrayBean<StadiometryFairwayBean>> stadiometryFairway(@Query("app_id") String app, @Query("client_id") String clientId, @Query("group_id") int groupId);


    /**
     * 切换 PK 规则
     */
    @GET("api/v1/front/changePkRule")
    Observable<BaseObjectBean<ChangePkRuleBean>> changePkRule(@Query("group_num") int groupId);


    /**
     * PK 规则详情
     */
    @GET("api/v1/front/detailPkRule")
    Observable<BaseObjectBean<DetailPkRuleRussBean>> detailPkRule(@Query("pk_set_id") int pkSetId);


    /**
     * 获取 PK 规则列表
     */
    @GET("api/v1/front/getPkRule")
    Observable<BaseArrayBean<PKRuleBean>> getPkRule();

    /**
     * 添加 PK 规则设置
     */
    @POST("api/v1/front/addPkRuleSet")
    Observable<BaseObjectBean<String>> addPkRuleSet(@Body RequestBody body);


    /**
     * 获取打球人员
     */
    @GET("api/v1/front/getPlayingPersonnel")
    Observable<BaseObjectBean<List<PlayingBean>>> getPlayingPersonnel(@Query("key") String key);


    /**
     * 保存打球人员
     */
    @POST("api/v1/front/savePlayingPersonnel")
    Observable<BaseObjectBean<Object>> getSavePlayingPersonnel(@Query("key") String key);


    /**
     * 获取同步球员二维码
     */
    @GET("api/v1/front/getSyncGolferQrcode")
    Observable<BaseObjectBean<SyncGolferQrcodeBean>> getSyncGolferQrcode(@Query("appointment_id") int appointmentId, @Query("group_id") int group_id);


    /**
     * 根据二维码获取场次
     */
    @GET("api/v1/front/getRoundsQR")
    Observable<BaseObjectBean<RoundsBean>> getRoundsQ(@Query("key") String key);


    /**
     * 获取同步球员数据
     */
    @GET("api/v1/front/syncGolfersData")
    Observable<BaseObjectBean<SyncGolfersDataBean>> syncGolfersData(@Query("appointment_id") int appointmentId, @Query("group_id") int groupId);

    /**
     * 同步
     */
    @PUT("api/v1/front/syncGolfers")
    Observable<BaseObjectBean<String>> syncGolfers(@Body RequestBody body);


    /**
     * 查询是否有 PK 规则
     */
    @GET("api/v1/front/havePk")
    Observable<BaseObjectBean<Object>> getHavePKRule(@QueryMap HashMap<String, Object> params);


    /**
     * 查询球道数量
     */
    @GET("api/v1/front/checkHowManyFairways")
    Observable<BaseObjectBean<CheckHowManyFairwaysBean>> checkHowManyFairways(@QueryMap Map<String, Object> map);


    /**
     * 添加测距点
     */
    @POST("api/v1/front/addTestDistance")
    Observable<BaseObjectBean<String>> addTestDistance(@Body RequestBody body);

    /**
     * 剩余球道
     */
    @GET("api/v1/front/residue")
    Observable<BaseObjectBean<ScoreEndBean>> residue(@Query("group_id") int groupId, @Query("client_id") int clientId);


    /**
     * 创建测量点
     */
    @POST("api/v1/front/addTeeDistance")
    Observable<BaseObjectBean<String>> addTeeDistance(@Body RequestBody requestBody);

    /**
     * 删除测距点
     */
    @POST("api/v1/front/delTestDistance")
    Observable<BaseObjectBean<String>> delTestDistance(@Body RequestBody requestBody);


    /**
     * 删除 PK计分规则
     */
    @POST("api/v1/front/delPkRule")
    Observable<BaseObjectBean<String>> delPkRule(@Body RequestBody requestBody);


    /**
     * 更新 PK计分规则
     */
    @POST("api/v1/front/updatePkRule")
    Observable<BaseObjectBean<String>> updatePkRule(@Body RequestBody requestBody);


    /**
     * 修改测距状态
     */
    @POST("api/v1/front/alterTestState")
    Observable<BaseObjectBean<String>> alterTestState(@Body RequestBody requestBody);


    /**
     * 选择 PK 规则
     */
    @POST("api/v1/front/selectPkRule")
    Observable<BaseObjectBean<String>> selectPkRule(@Body RequestBody requestBody);

    /**
     * 获取参与人员列表
     */
    @GET("api/v1/front/researchersList")
    Observable<BaseObjectBean<ResearchersListBean>> researchersList(@Query("app_id") int appId, @Query("client_id") int clientId, @Query("group_id") int group_id);

    /**
     * 获取记分信息
     */
    @GET("api/v1/front/getFigureInfo")
    Observable<BaseObjectBean<DigitalScoreBeanTwo>> getFigureInfo(@Query("orderRef") String orderRef
            , @Query("clientId") int clientId, @Query("appId") int appId);


    /**
     * 查询球局是否结束
     */
    @GET("api/v1/front/isEnd")
    Observable<BaseObjectBean<IsEndBean>> isEnd(@Query("app_id") int appId);


    /**
     * 获取团队列表
     */
    @GET("api/v1/front/teamList")
    Observable<BaseArrayBean<TeamBean>> getTeamDetails(@QueryMap Map<String, Object> map);


    /**
     * 选择好友
     */
    @POST("api/v1/front/chooseFriend")
    Observable<BaseObjectBean<ChooseFriendBean>> getChooseFriend(@Body RequestBody requestBody);

    /**
     * 获取团队列表
     */
    @GET("api/v1/front/teamList")
    Observable<BaseArrayBean<TeamBean>> getTeamList();


    /**
     * 获取队员列表
     */
    @GET("api/v1/front/playerList")
    Observable<BaseArrayBean<TeamMemberBean>> searchTeamMember(@QueryMap Map<String, Object> map);


    /**
     * 获取球局配置列表数据
     */
    @GET("api/v1/front/configurationList")
    Observable<BaseArrayBean<TeamGroupBean>> getConfigurationList(@QueryMap Map<String, Object> map);


    /**
     * 获取活动分组列表
     */
    @GET("api/v1/front/eventGroupList")
    Observable<BaseObjectBean<TeamGroupDetailBean>> getEventGroupList(@QueryMap Map<String, Object> map);


    /**
     * 删除架构
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteSchema")
    Observable<BaseObjectBean<Object>> deleteArchitecture(@FieldMap Map<String, Object> map);


    /**
     * 添加报名人
     */
    @POST("api/v1/front/addNewRegistrants")
    Observable<BaseObjectBean<Object>> addNewRegistrants(@Body RequestBody body);

    /**
     * 获取添加历史
     */
    @GET("api/v1/front/historyAddition")
    Observable<BaseArrayBean<AddHistoryBean>> getAddHistoryList();

    /**
     * 获取架构
     */
    @GET("api/v1/front/schemaList")
    Observable<BaseArrayBean<TeamArchitectureBean>> getArchitectureData(@QueryMap Map<String, Object> map);

    /**
     * 获取报名状态
     */
    @GET("api/v1/front/appRegistrationStatus")
    Observable<BaseArrayBean<TeamActivityApplyMembersBean>> appRegistrationStatus(@QueryMap Map<String, Object> map);

    /**
     * 架构排序
     */
    @FormUrlEncoded
    @POST("api/v1/front/schemaSorting")
    Observable<BaseObjectBean<Object>> getArchitectureSort(@FieldMap Map<String, Object> map);

    /**
     * 添加架构
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    Observable<BaseObjectBean<Object>> getAddArchitecture(@FieldMap Map<String, Object> map);


    /**
     * 获取行程详情
     */
    @GET("api/v1/front/getTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getTripItemInfo(@QueryMap HashMap<String, Object> map);


    /**
     * 获取虚拟球局列表
     */
    @GET("api/v1/front/virtualList")
    Observable<BaseArrayBean<VirtualListBean>> virtualList();


    /**
     * 创建虚拟球局
     */
    @POST("api/v1/wechat/virtualGame")
    Observable<BaseObjectBean<CreateVirtualGameBean>> createVirtualGame(@Query("latitude_longitude") String latitude_longitude);


    /**
     * 创建虚拟场次
     */
    @POST("api/v1/front/createVirtual")
    Observable<BaseObjectBean<String>> createVirtual(@Body RequestBody body);

    /**
     * Lists virtual games under the wechat path prefix, the same prefix used by createVirtualGame
     * and by removeUserToQiuJu (delvirtualGame). The query keys come entirely from the caller's
     * map. The result is a single EstablishBallOfficeUserBean object, not an array wrapper, so any
     * list the server returns must sit inside that bean.
     */
    @GET("api/v1/wechat/virtualGameList")
    Observable<BaseObjectBean<EstablishBallOfficeUserBean>> getVirtualGameList(@QueryMap Map<String, Object> map);

    /**
     * 添加球员
     */
    @FormUrlEncoded
    @POST("api/v1/front/addPlayers")
    Observable<BaseObjectBean<Object>> addMember(@FieldMap Map<String, Object> map);


    /**
     * 移除球员
     */
    @FormUrlEncoded
    @POST("api/v1/front/removePlayer")
    Observable<BaseObjectBean<Object>> removeUserToOrder(@FieldMap HashMap<String, Object> hashMap);


    @FormUrlEncoded
    @POST("api/v1/front/saveGamePerson")
    Observable<BaseObjectBean<Object>> addUserToOrder(@FieldMap HashMap<String, Object> hashMap);

    /**
     * Returns the same LocationBallOfficeBean type as getTrip, so the code that reads current
     * trips can also read this history list. The page number is sent as a query parameter; for
     * example, page 2 requests ?page=2.
     */
    @GET("api/v1/front/getHistoryTrip")
    Observable<BaseObjectBean<LocationBallOfficeBean>> getHistoryTrip(@Query("page") int page);


    /**
     * 加入球局
     */
    @FormUrlEncoded
    @POST("api/v1/front/chooseBallMate")
    Observable<BaseObjectBean<Object>> addUserToQiuJu(@FieldMap Map<String, Object> hashMap);

    /**
     * 删除虚拟球局
     */
    @DELETE("api/v1/wechat/delvirtualGame")
    Observable<BaseObjectBean<Object>> removeUserToQiuJu(@QueryMap Map<String, Object> hashMap);

    /**
     * 绑定手机号
     */
    @POST("api/v1/front/bindMobile")
    Observable<BaseObjectBean<WXLoginBean>> bindPhone(@Query("unionid") String unionid, @Query("phone") String phone);

    /**
     * 微信登录
     */
    @GET("api/v1/front/wechatLogin")
    Observable<BaseObjectBean<WXLoginBean>> getWXToken(@QueryMap Map<String, Object> map);


    /**
     * 切换球场
     */
    @PUT("api/v1/wechat/changeClient")
    Observable<BaseObjectBean<Object>> changeClient(@Body Map<String, Object> map);


    /**
     * 切换适配
     */
    @PUT("api/v1/wechat/changeAdapter")
    Observable<BaseObjectBean<Object>> changeAdapter(@Body Map<String, Object> map);

    /**
     * 查询支付状态
     */
    @POST("api/v1/front/searchPayStatus")
    Observable<BaseObjectBean<Object>> getSearchPayStatus(@Query("order_id") int order_id);

    /**
     * 设置 PK
     */
    @PUT("api/v1/front/setPk")
    Observable<BaseObjectBean<String>> setPk(@Query("group_id") int group_id);

    /**
     * 修改球道顺序
     */
    @POST("api/v1/front/changeFairwayOrder")
    Observable<BaseObjectBean<String>> changeFairwayOrder(@Body RequestBody requestBody);

    /**
     * 获取微信二维码
     */
    @GET("api/v1/wechat/qrcode")
    Observable<BaseObjectBean<QrCodeImageBean>> getWeiXinQrcode(@QueryMap Map<String, Object> map);


    /**
     * 获取用户二维码
     */
    @GET("api/v1/front/user/qrcode")
    Observable<BaseObjectBean<QrCodeImageBean>> getRrCode(@QueryMap Map<String, Object> hashMap);


    /**
     * 获取二维码
     */
    @POST("api/v1/front/getQrCode")
    Observable<BaseObjectBean<QrCodeImageBean>> getQrCode(@Body RequestBody requestBody);

    /**
     * 获取优惠券列表
     */
    @GET("api/v1/front/getCouponsList")
    Observable<BaseArrayBean<DiscountBean>> getCouponsList(@Query("type") int type);

    /**
     * 获取分享图片
     */
    @GET("api/v1/front/shareGame")
    Observable<BaseObjectBean<SharePhotoBean>> getSharePhoto(@QueryMap HashMap<String, Object> hashMap);


    /**
     * 确认消费
     */
    @POST("api/v1/front/confirmConsumption")
    Observable<BaseObjectBean<Object>> getConfirmConsumption(@Query("golfer_id") int golfer_id, @Query("slips_id") int slips_id
            , @Query("moudel_id") int moudel_id, @Query("client_id") int client_id);


    /**
     * 获取消费单列表
     */
    @GET("api/v1/front/consumptionSlipsList")
    Observable<BaseObjectBean<SilpListBean>> getSlipsList(@Query("page") int page, @Query("status") int type);


    /**
     * 获取消费单详情
     */
    @GET("api/v1/front/slipsInfo")
    Observable<BaseObjectBean<SlipInfoBean>> getslipsInfo(@Query("client_id") int clientId, @Query("slips_id") int slipsId);


    /**
     * 获取个人好友
     */
    @POST("api/v1/front/queryfriendshipList")
    Observable<BaseObjectBean<FriendlistBean>> getfriendshipList(@Query("limit") int limit, @Query("area") String area);

    /**
     * 搜索好友
     */
    @POST("api/v1/front/queryfriendshipList")
    Observable<BaseObjectBean<FriendlistBean>> searchFriend(@Query("limit") int size, @Query("search") String username);


    /**
     * 按手机号查找用户
     */
    @GET("api/v1/front/accurateUser")
    Observable<BaseArrayBean<FriendSearchBean>> getAccurateUser(@Query("tel") String tel);


    /**
     * 根据 IM 用户名获取用户信息
     */
    @POST("api/v1/front/getMetadataFromImUser")
    Observable<BaseObjectBean<UserInfoBean>> getUserFriendInfo(@Query("im_username") String username, @Query("type") int type);

    /**
     * 查询好友申请
     */
    @POST("api/v1/front/queryFriendshipApplication")
    Observable<BaseObjectBean<QueryFriendBean>> getQueryFriends(@Query("limit") int limit, @Query("page") int page);


    /**
     * 获取球友列表
     */
    @GET("api/v1/front/ballFriendList")
    Observable<BaseObjectBean<FriendlistBeans>> getQueryfriendshipList(@Query("key") String key);


    /**
     * 同意添加好友
     */
    @POST("api/v1/front/insertFriend")
    Observable<BaseObjectBean<Object>> getAddFriend(@Query("uid") int id, @Query("from_uid") int from_uid, @Query("status") int status, @Query("id") int userid, @Query("reason") String reason);


    /**
     * 删除好友
     */
    @POST("api/v1/front/delFriend")
    Observable<BaseObjectBean<Object>> getdelFriend(@Query("uid") int id, @Query("from_uid") int fromUid);

    /**
     * 查询是否需要更新
     */
    @GET("api/v1/front/isUpdate")
    Observable<BaseObjectBean<UserIsUpdateBean>> getUpdateInfoState();


    /**
     * 获取奖励记录
     */
    @POST("api/v1/front/rewardRecord")
    Observable<BaseObjectBean<RecordBean>> getRewardRecord(@Query("time") String time, @Query("page") int page);


    /**
     * 获取用户是否是vip
     */
    @POST("api/v1/front/isVip")
    Observable<BaseObjectBean<IsVipBean>> isVip(@Body RequestBody body);

    /**
     * 获取用户是否是好友
     */
    @POST("api/v1/front/isUserFriendship")
    Observable<BaseObjectBean<Integer>> isUserFriendship(@Query("uid") int id, @Query("from_uid") int from_uid);


    /**
     * 退出团队
     */
    @FormUrlEncoded
    @POST("api/v1/front/quitTeam")
    Observable<BaseObjectBean<Object>> quitTeam(@FieldMap Map<String, Object> map);

    /**
     * 审核申请
     */
    @FormUrlEncoded
    @POST("api/v1/front/examine")
    Observable<BaseObjectBean<Object>> getAgreeApply(@FieldMap Map<String, Object> map);

    /**
     * 解散团队
     */
    @FormUrlEncoded
    @POST("api/v1/front/dissolveTeam")
    Observable<BaseObjectBean<Object>> dissolutionTeam(@FieldMap Map<String, Object> map);


    /**
     * 踢出团队
     */
    @FormUrlEncoded
    @POST("api/v1/front/kickOutTheTeam")
    Observable<BaseObjectBean<Object>> kickOutTheTeam(@FieldMap Map<String, Object> map);

    /**
     * 获取自己的团队
     */
    @GET("api/v1/front/myselfTeam")
    Observable<BaseArrayBean<MyTeamApplyBean>> getMyApplyDetails(@QueryMap Map<String, Object> map);

    /**
     * 获取申请列表
     */
    @GET("api/v1/front/applicationList")
    Observable<BaseArrayBean<ApplyTeamBean>> getApplyDetails(@QueryMap Map<String, Object> map);


    /**
     * 获取加入申请列表
     */
    @GET("api/v1/front/applicationList")
    Observable<BaseArrayBean<ApplyTeamBean>> getJoinTeam(@QueryMap Map<String, Object> map);

    /**
     * 获取自己的团队
     */
    @GET("api/v1/front/myselfTeam")
    Observable<BaseArrayBean<MyTeamApplyBean>> getMyTeamApply();


    /**
     * 搜索团队
     */
    @GET("api/v1/front/teamSearch")
    Observable<BaseArrayBean<TeamBean>> searchTeam(@QueryMap Map<String, Object> map);


    /**
     * 更新架构
     */
    @FormUrlEncoded
    @POST("api/v1/front/addArchitecture")
    Observable<BaseObjectBean<Object>> updateArchitecture(@FieldMap Map<String, Object> map);


    /**
     * 参加活动
     */
    @FormUrlEncoded
    @POST("api/v1/front/attendGame")
    Observable<BaseObjectBean<Object>> joinOrder(@FieldMap Map<String, Object> map);

    /**
     * 创建团队
     */
    @FormUrlEncoded
    @POST("api/v1/front/creatTeam")
    Observable<BaseObjectBean<Object>> createTeam(@FieldMap Map<String, Object> map);


    /**
     * 申请加入球队
     */
    @FormUrlEncoded
    @POST("api/v1/front/joinTeam")
    Observable<BaseObjectBean<Object>> applyJoinTeam(@FieldMap Map<String, Object> map);


    /**
     * 不参加预约的表单
     */
    @FormUrlEncoded
    @POST("api/v1/front/noTimeToAttend")
    Observable<BaseObjectBean<Object>> dotJoinOrder(@FieldMap Map<String, Object> map);

    /**
     * 活动相册详情
     */
    @GET("api/v1/front/activityStyle")
    Observable<BaseObjectBean<TeamAlbumTopBean>> getTeamActivityAlbum(@QueryMap Map<String, Object> map);


    /**
     * 报名数据
     */
    @GET("api/v1/front/activityMembers")
    Observable<BaseArrayBean<TeamActivityApplyMembersBean>> activityMembers(@QueryMap HashMap<String, Object> map);


    /**
     * 删除报名人
     */
    @FormUrlEncoded
    @POST("api/v1/front/deleteRegistrants")
    Observable<BaseObjectBean<Object>> deleteRegistrants(@FieldMap Map<String, Object> map);

    /**
     * 活动排名
     */
    @GET("api/v1/front/eventRanking")
    Observable<BaseArrayBean<TeamRankingBean>> getTeamActivityRanking(@QueryMap Map<String, Object> map);


    /**
     * 相册图片删除
     */
    @POST("api/v1/front/styleDeletion")
    Observable<BaseObjectBean<Object>> deleteTeamAlbumItems(@Body RequestBody body);


    /**
     * 获取活动列表
     */
    @GET("api/v1/front/appEventList")
    Observable<BaseArrayBean<TeamActivityBean>> getTeamActivitys(@QueryMap Map<String, Object> map);

    /**
     * 上传相册文件
     */
    @POST("api/v1/front/styleUpload")
    Observable<BaseObjectBean<Object>> uploadTeamPhoto(@Body RequestBody body);


}
