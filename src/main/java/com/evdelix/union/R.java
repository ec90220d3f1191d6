package com.evdelix.union;

public final class R {
  private R() {}

  public static final class color {
    public static final int dl_agent_common_theme = 0x7f04002d;

    private color() {}
  }

  public static final class drawable {
    //同意按钮背景
    public static final int evdelix_agreement_agree = 0x7f060055;
    public static final int evdelix_agreement_agree_3dp = 0x7f060056;
    //四角圆角背景
    public static final int evdelix_agreement_all_cornor_bg = 0x7f060057;
    //协议背景
    public static final int evdelix_agreement_bg = 0x7f060058;
    //取消按钮背景
    public static final int evdelix_agreement_cancel = 0x7f060059;
    //拒绝按钮背景
    public static final int evdelix_agreement_refuse = 0x7f06005a;
    //返回箭头
    public static final int darkhorse_agreement_back = 0x7f06005b;
    //协议图标
    public static final int darkhorse_agreement_icon = 0x7f06005c;
    //顶部背景
    public static final int darkhorse_agreement_top_bg = 0x7f06005d;
    //同意图标
    public static final int dl_agree_icon = 0x7f06005e;
    //不同意图标
    public static final int dl_disagree_icon = 0x7f06005f;
    //复选框
    public static final int dl_splash_agree_check = 0x7f060060;

    private drawable() {}
  }

  public static final class id {
    //WebView
    public static final int agree_webview = 0x7f07001b;
    //同意按钮
    public static final int darkhorse_tv_agree = 0x7f070032;
    //内容
    public static final int darkhorse_tv_content = 0x7f070033;
    //拒绝按钮
    public static final int darkhorse_tv_refuse = 0x7f070034;
    //提示
    public static final int darkhorse_tv_tips = 0x7f070035;
    //标题
    public static final int darkhorse_tv_title = 0x7f070036;
    //权限说明布局
    public static final int dk_ll_splash_permission = 0x7f07003a;
    //权限说明内容
    public static final int dk_tv_splash_permission_content = 0x7f07003b;
    //权限说明标题
    public static final int dk_tv_splash_permission_title = 0x7f07003c;
    //协议确认-同意
    public static final int dl_agent_agree_agree = 0x7f07003d;
    //协议确认-拒绝
    public static final int dl_agent_agree_refuse = 0x7f07003e;
    //协议确认-内容
    public static final int dl_agent_agree_sure_content = 0x7f07003f;
    //返回按钮
    public static final int dl_agent_agree_tv_back = 0x7f070040;
    //取消按钮
    public static final int dl_agent_agree_tv_cancel = 0x7f070041;
    //勾选提示内容
    public static final int dl_agent_check_hint_content = 0x7f070042;
    //返回图标
    public static final int dl_agent_image_back = 0x7f070043;
    //Checkbox-复选框
    public static final int drakhorse_cb_agree = 0x7f070044;
    //闪屏内容布局
    public static final int ll_splash_content = 0x7f07005c;
    //根布局
    public static final int root = 0x7f070070;

    private id() {}
  }

  public static final class layout {
    //协议网页Activity
    public static final int dl_activity_agree_web = 0x7f09001c;
    //用户协议
    public static final int dl_activity_user_agreement = 0x7f09001d;
    //协议检查弹窗
    public static final int dl_check_dialog_agreement = 0x7f09001e;
    //协议二次确认弹窗
    public static final int dl_sure_user_agreement = 0x7f09001f;

    private layout() {}
  }

  public static final class style {
    //确认弹窗样式
    public static final int dl_agent_sure_dialog = 0x7f0b0164;

    private style() {}
  }
}
