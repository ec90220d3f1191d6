/*
 * Holds the resource-name strings that the SDK uses, most of them carrying a "dlhm_" prefix. They
 * cover dialog and menu texts, permission hints, floating-button images for the left and right
 * sides and their red variants, red-packet markers, and show/hide states for the IM and mail
 * indicators. The class only holds names and does no lookup itself. The fields are static but not
 * final, so a read returns whatever value was last assigned.
 */
package com.seldalor.dlhm_base.dralania;

/**
 * @Desc 资源名字key常量
 */
public final class ResourceKeys {
    //更换图标
    public static String changeIcon = "dlhm_change_icon";
    //拍照
    public static String takePhoto = "dlhm_take_photo";
    //选择照片
    public static String choosePhoto = "dlhm_choose_photo";
    //取消
    public static String cancel = "dlhm_cancel";
    //确定
    public static String sure = "dlhm_sure";
    //允许访问图片的提示内容
    public static String allowAccessPicContent = "dlhm_allow_access_pic_content";
    //权限提示内容
    public static String permissionHintContent = "dlhm_permission_hint_content";
    //权限提示标题
    public static String permissionHintTitle = "dlhm_permission_hint_title";
    //没有可以打开APK的应用
    public static String noApkParser = "dlhm_no_apk_parser";
    //没有发现打电话的应用
    public static String noCallApp = "dlhm_no_call_app";
    //设备未安装相关应用
    public static String deviceNoRelationApp = "dlhm_device_no_relation_app";
    //权限提示toast
    public static String permissionToast = "dlhm_permission_toast";
    //悬浮窗关闭提示文字
    public static String floatCloseHintText = "dlhm_float_close_hint_text";
    //悬浮窗打开提示文字
    public static String floatOpenHintText = "dlhm_float_open_hint_text";
    //尾部右侧
    public static String tailRight = "dlhm_tail_r";
    //尾部左侧
    public static String tailLeft = "dlhm_tail_l";
    //红色尾部右侧
    public static String tailRedRight = "dlhm_tail_red_r";
    //红色尾部左侧
    public static String tailRedLeft = "dlhm_tail_red_l";
    //默认红包
    public static String ucDefaultPacket = "dlhm_uc_default_packet";
    //红包2
    public static String ucRedPacket2 = "dlhm_uc_red_packet_2";
    //红包2右侧
    public static String ucRedPacket2Right = "dlhm_uc_red_packet_2_r";
    //红包2左侧
    public static String ucRedPacket2Left = "dlhm_uc_red_packet_2_l";
    //红包点右侧
    public static String ucRedPacketPointRight = "dlhm_uc_red_packet_point_r";
    //红包点左侧
    public static String ucRedPacketPointLeft = "dlhm_uc_red_packet_point_l";
    //红包点1右侧
    public static String ucRedPacketPoint1Right = "dlhm_uc_red_packet_point_1_r";
    //红包点1左侧
    public static String ucRedPacketPoint1Left = "dlhm_uc_red_packet_point_1_l";
    //显示IM小人
    public static String ucImShow = "dlhm_uc_im_show";
    //隐藏IM小人
    public static String ucImHide = "dlhm_uc_im_hide";
    //显示信件
    public static String ucMailShow = "dlhm_uc_mail_show";
    //隐藏信件
    public static String ucMailHide = "dlhm_uc_mail_hide";
    //显示悬浮按钮
    public static String ucFloatButtonShow = "dlhm_uc_float_button_show";
    //显示右侧悬浮按钮（红色样式）
    public static String ucFloatButtonShowRightRed = "dlhm_uc_float_button_show_right_red";
    //显示右侧悬浮按钮
    public static String ucFloatButtonShowRight = "dlhm_uc_float_button_show_right";
    //显示左侧悬浮按钮（红色样式）
    public static String ucFloatButtonShowLeftRed = "dlhm_uc_float_button_show_left_red";
    /**
     * This key and the next one have no "dlhm_" prefix, so they are stored as plain words and not
     * as prefixed resource names.
     */
    public static String respectiveKey = "respective";
    public static String continuingKey = "continuing";
    private static String unassignedKeyOne;

    private static String unassignedKeyTwo;

    //SimpleDialog弹窗
    public static String simpleDialog = "sdk_simple_dialog";

    //圆角WebView
    public static String roundedWebView = "RoundedWebView";

    /**
     * Like respectiveKey and continuingKey, this value carries no prefix.
     */
    public static String bideKey = "bide";

    private static String unassignedKeyThree;

    private static String unassignedKeyFour;

    private static String unassignedKeyFive;

    private static String unassignedKeySix;

    private static String unassignedKeySeven;

    private static String unassignedKeyEight;

    private static String unassignedKeyNine;

    private static String unassignedKeyTen;
}
