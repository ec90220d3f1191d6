/*
 * Holds the string event identifiers for the anti-addiction flow. They cover real-name
 * verification pages, prevention pages, limits for minors and blocked payments. Each value is the
 * field name rewritten in lower snake case, so a new entry should follow the same pattern. The
 * class is final and declares no constructor or methods, and its fields are private static and not
 * final.
 */
package com.seldalor.base_api.bean.dralania;

public final class AntiAddictionEvents {
	/**
	 * Real-name page events come in families keyed by what opened or cancelled the page: pay, hint
	 * and timeout. The three bare trigger words sit among them.
	 */
	private static String realNamePageOpenWithPay = "real_name_page_open_with_pay";
	private static String pay = "pay";
	private static String realNameSucPay = "real_name_suc_pay";
	private static String realNamePageOpenWithPrevent = "real_name_page_open_with_prevent";
	private static String realNamePageCancelHint = "real_name_page_cancel_hint";
	private static String hint = "hint";
	private static String timeout = "timeout";
	private static String realNamePageCancelPay = "real_name_page_cancel_pay";
	private static String realNamePageCancelTimeout = "real_name_page_cancel_timeout";
	private static String realNameAlreadyFinish = "real_name_already_finish";

    /**
     * Events for the country real-name failure page: its open, retry and exit actions.
     */
    private static String countryRealNameFailExitClick = "country_real_name_fail_exit_click";
	private static String realNamePageClosed = "real_name_page_closed";
	private static String realNamePageOpen = "real_name_page_open";

	private static String  countryRealNameFailPageOpen  =  "country_real_name_fail_page_open";

	private static String  countryRealNameFailRetryClick  =  "country_real_name_fail_retry_click";


    /**
     * Real-name success is split by how the user reached it, either normally or after a timeout.
     */
    private static String realNameFailPageOpen = "real_name_fail_page_open";
    private static String realNameSucTimeout = "real_name_suc_timeout";
    private static String realNameSucNormal = "real_name_suc_normal";

    /**
     * Prevention page events are split the same way, between timeout and hint triggers. They also
     * cover the close, tourist and forced logout actions.
     */
    private static String preventPageOpenTimeout = "prevent_page_open_timeout";
    private static String preventCloseBtClick = "prevent_close_bt_click";
	private static String preventToRealNameTimeoutClick = "prevent_to_real_name_timeout_click";
	private static String preventTimeOutForceLogout = "prevent_time_out_force_logout";
	private static String preventPageOpenHint = "prevent_page_open_hint";
	private static String preventToRealNameHintClick = "prevent_to_real_name_hint_click";
	private static String preventTouristBtClick = "prevent_tourist_bt_click";

	private static String touristPayForbid = "tourist_pay_forbid";

	private static String realNameIngPageOpen = "real_name_ing_page_open";



	/**
	 * Events for minors: the five-minute page, the payment block and the login hint, each with a
	 * page-open entry plus a click or timeout entry.
	 */
	private static String minor5MinPageOpen = "minor_5_min_page_open";

	/**
	 * 防沉迷弹窗点击
	 */
	private static String minor5MinSureClick = "minor_5_min_sure_click";
	private static String minorPayForbidPageOpen = "minor_pay_forbid_page_open";
	private static String minorPayForbidSureClick = "minor_pay_forbid_sure_click";
	private static String minorPayForbid = "minor_pay_forbid";

	private static String minorLoginHintPageOpen = "minor_login_hint_page_open";

	private static String minorLoginHintSureClick = "minor_login_hint_sure_click";

	private static String minorLoginPageTimeOut = "minor_login_page_time_out";


	/**
	 * Payment block on the sham path, with its page-open and confirm-click events.
	 */
	private static String shamPayForbidPageOpen = "sham_pay_forbid_page_open";
	private static String shamPayForbidPageSureClick = "sham_pay_forbid_page_sure_click";

}
