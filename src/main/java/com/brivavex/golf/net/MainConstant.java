/*
 * Holds app-wide static constants: server base addresses, page addresses built from one version
 * number, and many string key names plus a few int values shared by other classes. No instance is
 * needed. Most fields are final compile-time constants, but the app id, client id, group number
 * and the three URL fields are plain static fields that any code can reassign, and every reader
 * then sees the new value.
 */
package com.brivavex.golf.net;

public class MainConstant {
    /**
     * Not final and never set here, so these three ints read 0 until some other code assigns them.
     */
    public static int currentAppId ;
    public static int currentClientId ;
    public static int currentgroupNum;//集约化的分组号
    public static String DEBUG_URL = "https://dev-api.app.example/";      // 测试环境
    public static String RELEASE_URL = "https://api.app.example/";         // 正式环境
    public static final String TEAM_MANAGER_URL = "https://team.app.example/";   // 球队管理地址
    /**
     * A static final String set from a literal is inlined by the compiler into every class that
     * reads it, so changing it needs those classes recompiled; the same holds for the other final
     * String and int constants here.
     */
    public static final String AES_KEY="YOUR_AES_KEY";//用于保存，获取sp 加密的key
    /**
     * Copies the RELEASE_URL reference when the class is initialized; assigning DEBUG_URL or
     * RELEASE_URL later does not change CURRENT_URL, which must itself be reassigned to switch
     * servers.
     */
    public static String CURRENT_URL = RELEASE_URL ;
    /**
     * Both the privacy and protocol page names are built from this number, so changing it renames
     * both pages together.
     */
    public static final int CURRENT_PRIVACY_VERSION = 20231030;
    /**
     * Concatenating a literal with a constant int is itself a constant expression, so the full
     * address is fixed at compile time.
     */
    public static final String PRIVACY_URL = "https://h5.app.example/private_"+CURRENT_PRIVACY_VERSION+".html";

    public static final String IS_AGREE_PRIVACY = "is_agree_privacy";
    public static final String IS_MANIFEST = "is_manifest";
    public static final String ISMAPBITMAP = "ismapbitmap";


    public static final String PROTOCOL_URL = "https://h5.app.example/userAgreement_"+CURRENT_PRIVACY_VERSION+".html";
    public static final String IS_MY="is_my";
    /**
     * 是否第一次运行
     */

    public static final String IS_FIRST_RUN = "isFirstRun";

    /**
     * 下球区标识
     */
    public static final String BALLOFFICE_FRAGMENT_TYPE = "balloffice_fragment_type";

    /**
     * Several names and values differ, for example VIP_ID holds "vip_name_id" and USER_ID holds
     * "userid"; lookups match the string value, so a field can be renamed safely but its string
     * must stay the same.
     */
    public static final String INDEX ="index";
    public static final String VIP_ID="vip_name_id";
    public static final String VIP_SEX="vip_name_SEX";
    public static final String VIP_NAME="vip_name";
    public static final String VIP_PHONE="vip_phone";
    public static final String VIP_PLAY_BALL_NUM="play_ball_num";
    public static final String VIP_CARD_NUM="vip_card_num";
    public static final String LINE="line";
    public static final String PLACE="place";
    public static final int MAP_BACKGROUND_NOTIFY_ID = 20001;
    public static final String SHARE_FILE_TO_FRIEND_FILE_TYPE="share_file_to_friend_file_type";
    /**
     * 分享是否是历史绩点
     */
    public static final String IS_HISTORY = "isHistory";

/************************************************  LES  ************************************************************************************************/
    public static final String CLIENT_ID="client_id";//客户方id
    public static final String CONFIG_ID="config_id";//配置id
    public static final String APPOINTMENT_ID="appointment_id";//预约id
    public static final String EVENT_ID="event_id";
    public static final String EVENT_PERSON_ID="event_person_id";//赛事人籍id
    public static final String IS_END="is_end";//是否结束
    public static final String IS_UPLOAD="is_upload";//是否发照片
    public static final String IS_VIP="is_vip";//是否会员
    public static final String MAP="map";//地图
    public static final  String HOLENAME="holename";
    public static final  String PART_NAME="partName";
    public static final  String BALLNMAE="ballname";
    public static final  String BALL_AGE="ball_age";
    /**
     * ONE and TWO are keys whose values are just the words "one" and "two", not numbers.
     */
    public static final  String ONE="one";
    public static final  String TWO="two";
    public static final  String BALLLAT="ball_latitude";
    public static final  String BALLLON="ball_longitude";
    public static final String SCREEN_BRIGHTNESS="cb_screen_brightness";//是否保持屏幕常亮
    public final static String SERVICE_TIME = "time";
    public static final String CHAT_URL = "chat_url";
    public static final String CHAT_ID = "chat_id";


    public static final String TOKEN = "token";
    public static final String KEY = "key";
    public static final String EXPIRES_IN = "expires_in";
    public static final String EXPIRES_TIME = "expires_time";
    public static final String USER_ID = "userid";
    public static final String NICK_NAME = "nickname";
    public static final String AVATAR_URL = "avatar_url";
    public static final String ID = "id";
    public static final String USER_PHONE = "user_phone";
    /**
     * 计分卡显示
     */
    public static final String ISDIGITALSCORINGFRAMENT = "isDigitalScoringFragment";
    public static final String UPDATEPKSCORE = "updatepkscore";
    public static final String RESERVE_MESSAHE_TYPE = "reserve_message_type";
    public static final String SCORING_IMG = "ScoringImg";
    public static final String MINI_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * 客服appid
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String USER_NAME ="username";
    public static final String PUTTING_GREEN="putting_green";//是否是推杆场
    /**
     *  首页的搜索记录
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    public static final String RECENLY = "recently";
    /**
     * MAP_TIME and SERVICE_TIME hold different strings, "map_time" and "time", so they are
     * separate keys.
     */
    public static final String MAP_TIME = "map_time";/**上次上传的时间 时间戳*/

    /**
     * 球队名称
     */
    public static final String TEAM_NAME = "team_name";
    /**
     * 球队id
     */
    public static final String TEAM_ID = "team_id";
    /**
     * 球队里面相关数据
     */
    public static final String TEAM_BEAN = "team_bean";
    /**
     * 球队里面相关数据
     */
    public static final String TEAM_MEMBER_BEAN = "team_member_bean";
    /**
     * 球队活动选择照片
     */
    public static final String TEAM_ALBUM_PHOTOS = "team_album_photos";
    /**
     * 球队活动选择的期的最大数量
     */
    public static final int TEAM_BLBUM_MAX_SIZE = 50;

}
