package com.velberel.mu.bridge;

/**
 * The string constants are the method names used on both the Unity and Android sides, so changing
 * one breaks that call unless Unity changes too.
 */
public class BridgeMethod {
    /**
     * 升级apk的方式：由安卓处理，还是由unity处理
     * 0:unity处理，1:安卓处理
     */
    public static final int DOWNLOAD_BY_UNITY = 0;
    /**
     * These 0 and 1 codes are the values described above. Unity must use the same numbers.
     */
    public static final int DOWNLOAD_BY_ANDROID = 1;

    //平台开始执行 :uanity->andorid
    // arguments: {"PlatformName":"google"}
    public static final String REQUEST_START = "requestStart";
    //请求打包参数 :unity->android, android->unity
    //arguments:
    // response: arguments: {..}
    public static final String INVOKE_GET_BUILD_CONFIG = "getBuildConfig";
    //获取登录类型列表: unity->android, android->unity
    //arguments:
    //response: arguments: {"loginTypes":[...]}
    public static final String REQUEST_LOGIN_TYPES = "requestLoginTypes";
    //请求登录: unity->android, android->unity
    // arguments:
    /*
    {
        "Channel_id": 1,
        "Channel_name": "google",
        "Channel_userid": "",
        "Code": 0,
        "Msg": "msg",
        "token": "",
        "open_id": "",
        "nickname": "",
        "username": "",
        "device":"华为P30",   新增字段
        "appsource":"huawei",   新增字段
        "creatroleno":"请设备启动时必须创建角色，就为第一次赋值为1，后面的就不要再为1次了"  新增字段
    }
    */
    // response: arguments:  {...}

    public static final String START_LOGIN = "startLogin";
    // 请求登录状态:
    // arguments: {...}
    // respnose：arguments: {}
    public static final String REQUEST_LOGIN = "requestLogin";
    //提示用户，是否需要安装apk
    //request: arguments: {}
    public static final String REQUEST_INSTALL = "requestInstaller";
    // 点击创建角色事件
    public static final String REQUEST_CREATEROLE = "requestCreateRole";
    // 进入游戏
    public static final String REQUEST_ENTERGAME = "requestEnterGame";
    // 角色升级
    public static final String REQUEST_LEVELUP = "requestLevelUp";
    // 点击充值事件：unity->android, android->unity
    //请求参数：arguments: "{"RoleId":"1","ProductId":"1","ProductName":"钻石","Amount":1,"ServerId":"1","ZoneId":"8","ExtData":"aaaaaaa"}"
    public static final String REQUEST_CHARGE = "requestCharge";
    //请求注销: unity->android, android->unity
    // request: arguments: {}
    // response: arguments: {"accessToken":"","userId":"","UserName":""}
    // receive: arguments: {"msg":"logout", "authType":1}
    public static final String CALL_LOGOUT = "logout";
    // request: arguments: {}
    // response: arguments: {"msg":"reboot"}
    public static final String CALL_REBOOT = "reboot";
    // 请求权限: unity->android, android->unity
    // request: arguments: {"type":"WRITE_EXTERNAL_STORAGE"}
    // response: arguments: {"success":true}
    public static final String REQUEST_PERMISSION = "requestPermission";

    // 通用的提示框
    // {"content":"提示框内容","options":[{"tag":1,"text":"留在游戏中","enable":true},{"tag":1,"text":"退出游戏","enable":true}]}
    // 返回的结果是取消或tag标识，tag标识为buttons中按钮索引，从1开始，1表示第一个按钮。
    public static final String REQUEST_DIALOG = "dialog";
    public static final String CALL_ALERT = "alert";
    // Toast提示
    public static final String CALL_TOAST = "toast";
    // 视频广告投放模块
    public static final String CALL_LOAD_VIDEO = "loadvideo";
    public static final String CALL_SHOW_VIDEO = "showvideo";
    // 上送统计数据cmd:"postevent", data:[{key:"eventAppInit", value:""},]
    public static final String CALL_POSTEVENT = "postevent";

    /**
     * Request codes passed with permission requests. They must stay distinct so each result can be
     * matched to its request.
     */
    public static final int  CODE_REQUEST_UNITY_PERMISSION = 0;
    public static final int  CODE_REQUEST_INSTALL_PERMISSION = 1;

    /**
     * Differs from CALL_DOWNLOAD_PROGRESS below; UnityBridge registers only that one.
     */
    public static final String REQUEST_DOWNLOAD_PROGRESS = "requestAppDownloadProcess";
    //{"content": '', process:"", error: []}
    public static final String CALL_DOWNLOAD_PROGRESS = "callAppDownloadProcess";

    // 获取当前网络状态:
    // arguments: {...}
    // respnose：arguments: 0:因为手机不让用了， 1:因为没有网络连接了 2:当前网络连接类型是其他netconnet[0] ,3:当前网络连接类型是wifi，4:当前网络连接类型是数据流量
    public static final String INVOKE_NETWORK_STATUS = "getNetStatus";
    /**
     * A separate name from CALL_LOGOUT ("logout"), which is the one UnityBridge registers its
     * logout caller under.
     */
    public static final String RECV_LOGOUT = "recvLogout";
}
