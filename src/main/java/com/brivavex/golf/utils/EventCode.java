/*
 * Holds int codes that tag events by value. Every constant has a distinct value: a block from 1001
 * to 1021, a block from 10001 to 10005, 10051 and 10052, plus 8888, 9999 and 10000. A new code
 * that reused any of these values could not be told apart from the existing one.
 */
package com.brivavex.golf.utils;

public class EventCode {
    //微信登录
    public static final int WX_LOGIN=9999;
    public static final int WX_PAY_SUCCESS=8888;

    public static final int MESSAGE_RECEIVED = 10000;
    //刷新订单列表
    public final static int EVENT_ORDER_LIST = 1001;
    //刷新比赛列表
    public final static int EVENT_PK_LIST = 1002;
    //刷新记分卡信息
    public final static int EVENT_SCORECARD = 1003;
    //刷新用户信息
    public final static int EVENT_USER = 1004;

    public final static int EVENT_START_SERVICE = 1005;

    public final static int EVENT_START_WEATHER = 1006;

    public final static int EVENT_MAP = 1007;
    public final static int EVENT_PKSCORE = 1008;
    public final static int EVENT_DIGITALSCORING = 1009;
    public final static int EVENT_ONLINE_UI = 1010;

    public final static int EVENT_PK_UPDATE = 1011;
    public final static int EVENT_ESTABLISH = 1012;

    public final static int EVENT_OLINE_DATA = 1013;
    public final static int SAO_YI_SAO = 1014;
    public final static int CHAT_LIST = 1015;
    public final static int EVENT_CONSUMPYION_DATA = 1016;
    public final static int SORT_CODE = 1017;
    public final static int SORT_CODE_TWO = 1018;
    public final static int PK_RULE=1019;
    public final static int QINGDAN_LIST=1020;
    /**
     * Last code of the 1001-based block, so the next unused value in it is 1022.
     */
    public final static int PAY_LIST=1021;

    //刷新球会相册列表
    public final static int EVENT_REFRESH_TEAM_ALBUM_LIST=10001;
    //设置球会相册未浏览
    public final static int EVENT_TEAM_ALBUM_SET_UNCHECK = 10002;
    /**
     * 刷新球会推荐列表
     */
    public final static int REFRESH_TEAM_LIST = 10003;

    /**
     * 刷新球会申请列表
     */
    public final static int REFRESH_TEAM_APPLY_LIST = 10004;

    /**
     * 刷新成员列表
     */
    public final static int REFRESH_MEMBER_LIST = 10005;

    public final static int ENTER_QIUJU = 10051;

    /**
     * Last code of the 10051-based block, so the next unused value in it is 10053.
     */
    public final static int ENTER_REFRESH_APPLY_LIST = 10052;
}
