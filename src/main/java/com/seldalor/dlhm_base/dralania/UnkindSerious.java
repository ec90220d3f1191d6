/*
 * Static table of resource names looked up by name at runtime. Most come from ResourceKeys, and
 * two are written here as literals. The fields are public and non-final, so a reassignment changes
 * every later lookup.
 */
package com.seldalor.dlhm_base.dralania;

/**
 * 按名字查找的资源名
 */
public final class UnkindSerious {
    public static String audibleChristianity = ResourceKeys.permissionHintTitle;
    public static String meetingThreat = ResourceKeys.cancel;
    public static String restructureCubic = ResourceKeys.sure;
    public static String perspirationStrikeout = ResourceKeys.simpleDialog;
    /**
     * This is a literal, not a ResourceKeys constant, so renaming the resource means editing this
     * string.
     */
    public static String surlyCougar = "dlhm_progress_dialog";
    public static String reekPoint = ResourceKeys.allowAccessPicContent;
    public static String automaticFacet = ResourceKeys.changeIcon;
    public static String femaleConservative = ResourceKeys.takePhoto;
    public static String poutAdage = ResourceKeys.choosePhoto;
    public static String paralyzePrivy = ResourceKeys.permissionHintContent;
    public static String microprocessorMild = ResourceKeys.roundedWebView;
    public static String horrificLinked = ResourceKeys.permissionToast;
    /**
     * This is also a literal that must match the resource name.
     */
    public static String heartfeltPerseverance = "dlhm_dialog_common_webview";
    // 悬浮球图片: 左侧显示、左侧半隐藏、右侧显示、右侧半隐藏
    public static String runnyCornerstone = ResourceKeys.ucFloatButtonShow;
    public static String sharkCurbside = ResourceKeys.tailLeft;
    public static String prologueDivider = ResourceKeys.ucFloatButtonShowRight;
    public static String tossNautical = ResourceKeys.tailRight;
    /**
     * The same pattern repeats for the red variants: left shown, left tail, right shown, right
     * tail.
     */
    public static String seminalFaction = ResourceKeys.ucFloatButtonShowLeftRed;
    public static String sightseeingStirfry = ResourceKeys.tailRedLeft;
    public static String pinchSpokesperson = ResourceKeys.ucFloatButtonShowRightRed;
    public static String crippleServer = ResourceKeys.tailRedRight;
    /**
     * Red packet resources: the plain one, its left and right forms, then the default packet.
     */
    public static String ballplayerCrush = ResourceKeys.ucRedPacket2;
    public static String cofferNarrative = ResourceKeys.ucRedPacket2Left;
    public static String hepatitisSock = ResourceKeys.ucRedPacket2Right;
    public static String concurEntrust = ResourceKeys.ucDefaultPacket;
    /**
     * Shown and hidden resources for the IM and mail entries.
     */
    public static String conspicuousHangover = ResourceKeys.ucImShow;
    public static String assistancePlan = ResourceKeys.ucImHide;
    public static String balkanSpore = ResourceKeys.ucMailShow;
    public static String incapableArray = ResourceKeys.ucMailHide;
    /**
     * Red packet dot resources for each side, each with a second Point1 variant.
     */
    public static String growConstructive = ResourceKeys.ucRedPacketPointLeft;
    public static String drabRelay = ResourceKeys.ucRedPacketPoint1Left;
    public static String cicadaPanicked = ResourceKeys.ucRedPacketPointRight;
    public static String aloftBullish = ResourceKeys.ucRedPacketPoint1Right;
}
