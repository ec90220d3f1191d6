/*
 * Reads domain and SDK settings from JSON files in the app's assets and serves them through one
 * shared instance from getInstance. init must run first with a non-null Context, since every lazy
 * file read goes through readConfigFile, which throws on a null context. Per-key values come from
 * freemarket.json, the zeus URL from the first entry of the "domain" array in startup.json, and
 * the SDK type is derived from that URL. Results are kept in a map guarded by the instance lock,
 * so later lookups skip parsing.
 */
package com.seldalor.union.b_common.priverio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.seldalor.union.b_common.dralania.AssetUtils;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 域名配置的读取类
 */
public final class DomainConfig {
	/**
	 * company_id
	 */
	private static String keyCompanyId = "company_id";
	/**
	 * company_name
	 */
	private static String keyCompanyName = "company_name";
	/**
	 * authorize
	 */
	private static String keyAuthorize = "authorize";
	/**
	 * web_socket_ip
	 */
	private static String keyWebSocketIp = "web_socket_ip";
	/**
	 * data
	 */
	private static String keyData = "data";
	/**
	 * im
	 */
	private static String keyIm = "im";
	/**
	 * pay
	 */
	private static String keyPay = "pay";
	/**
	 * hd
	 */
	private static String keyHd = "hd";
	/**
	 * game
	 */
	private static String keyGame = "game";
	/**
	 * kefu
	 */
	private static String keyKefu = "kefu";
	/**
	 * spirit
	 */
	private static String keySpirit = "spirit";
	/**
	 * elog
	 */
	private static String keyElog = "elog";
	/**
	 * m
	 */
	private static String keyM = "m";
	/**
	 * zeus
	 */
	private static String keyZeus = "zeus";
	/**
	 * sdk_type
	 */
	private static String keySdkType = "sdk_type";
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 已读取的配置值缓存
	 */
	private Map<String, String> cache = new HashMap<>();
	/**
	 * freemarket.json 的文件内容
	 */
	private String hardCodeConfig;
	/**
	 * startup.json 的文件内容
	 */
	private String startupConfig;

	/**
	 * sdk_switch_domain.json
	 */
	private static final String unionConfigFile = "sdk_switch_domain.json";
	/**
	 * dlhm_domain_config.json
	 */
	private static final String hardCodeConfigFile = "dlhm_domain_config.json";

	/**
	 * 静态内部类单例 获取实例的方法
	 *
	 * @return DomainConfigHolder.instance
	 */
	public static DomainConfig getInstance() {
		// The holder class is initialised on first use, so the instance is created lazily and the
		// JVM runs that creation once.
		return DomainConfigHolder.instance;
	}

	/**
	 * 加载当前域名配置
	 *
	 * @param context 上下文
	 */
	public final void init(Context context) {

		// 显示载入域名配置的日志
		LogUtil.w("Domain Config init");

		// 此类中公用的上下文对象
		this.context = context;

		// startup.json is read before the SDK type check below, because getSdkType reaches it
		// through getZeus and loadStartupDomain.
		if (TextUtils.isEmpty(this.startupConfig)) {
			// 读取 startup.json 文件内容
			this.startupConfig = readConfigFile(context, "startup.json");
		}

		// 非BL类型时读取 freemarket.json 文件内容
		if (!"BL".equals(getSdkType())) {
			// For BL this preload is skipped, yet getValue still loads freemarket.json on demand
			// through loadHardCodeConfig.
			if (TextUtils.isEmpty(this.hardCodeConfig)) {
				this.hardCodeConfig = readConfigFile(context, "freemarket.json");
			}
		}
	}

	/**
	 * 读取assets文件夹下的freemarket.json文件
	 *
	 * @return JSONObject，解析失败时为null
	 */
	private JSONObject loadHardCodeConfig() {

		// 判断是不是有值
		if (TextUtils.isEmpty(this.hardCodeConfig)) {
			// 这里会将本地文件直接读取内存
			this.hardCodeConfig = readConfigFile(this.context, "freemarket.json");
		}

		// readAssetFile gives an empty string instead of null on failure, and parsing that throws,
		// so a missing or empty file ends as null here; the text is re-parsed on each call.
		JSONObject jSONObject;
		try {
			// 类型转换赋值给jsonObject
			jSONObject = new JSONObject(this.hardCodeConfig);
		} catch (Exception exception) {
			// 解析失败的时候打印错误日志
			LogUtil.e("Hard Code Domain Config is null,please check assets/dlhm_domain_config.json !!!");
			exception.printStackTrace();
			// 返回为空值
			jSONObject = null;
		}
		return jSONObject;
	}

	/**
	 * 这里是对 startup.json进行读取信息获取jsonarry[0]对象
	 *
	 * @return JSONObject
	 */
	private JSONObject loadStartupDomain() {
		// 判断是否为空
		if (TextUtils.isEmpty(this.startupConfig)) {
			// 读取 startup.json
			this.startupConfig = readConfigFile(this.context, "startup.json");
		}

		JSONObject jSONObject;
		try {

			// A missing "domain" array makes the chain throw and is caught; an empty array yields
			// null without an exception.
			jSONObject = new JSONObject(this.startupConfig).optJSONArray("domain").optJSONObject(0);
		} catch (Exception exception) {

			LogUtil.e("Union Domain Config is null,please check assets/sdk_switch_domain.json !!!");
			exception.printStackTrace();
			jSONObject = null;
		}
		return jSONObject;
	}

	/**
	 * 读取assets下的配置文件
	 *
	 * @param fileName String
	 * @return String
	 */
	private static String readConfigFile(Context context, String fileName) {
		// getValue and getZeus pass this.context, which stays null until init runs, so calling
		// them earlier throws here.
		if (context == null) {
			throw new RuntimeException("Context must not null !!!");
		}
		return AssetUtils.readAssetFile(context, fileName);
	}

	/**
	 * 获取company_id配置
	 *
	 * @return String
	 */
	public final String getCompanyId() {
		return getValue(keyCompanyId, "");
	}

	/**
	 * 获取company_name配置
	 *
	 * @return String
	 */
	public final String getCompanyName() {
		return getValue(keyCompanyName, "");
	}

	/**
	 * 获取authorize域名配置
	 *
	 * @return String
	 */
	public final String getAuthorize() {
		return getValue(keyAuthorize, "");
	}

	/**
	 * 获取web_socket_ip配置
	 *
	 * @return String
	 */
	public final String getWebSocketIp() {
		return getValue(keyWebSocketIp, "");
	}

	/**
	 * 获取data域名配置
	 *
	 * @return String
	 */
	public final String getData() {
		return getValue(keyData, "");
	}

	/**
	 * 获取im域名配置
	 *
	 * @return String
	 */
	private String getIm() {
		return getValue(keyIm, "");
	}

	/**
	 * 获取pay域名配置
	 *
	 * @return String
	 */
	public final String getPay() {
		return getValue(keyPay, "");
	}

	/**
	 * 获取hd域名配置
	 *
	 * @return String
	 */
	private String getHd() {
		return getValue(keyHd, "");
	}

	/**
	 * 获取game域名配置
	 *
	 * @return String
	 */
	public final String getGame() {
		return getValue(keyGame, "");
	}

	/**
	 * 获取kefu域名配置
	 *
	 * @return String
	 */
	private String getKefu() {
		return getValue(keyKefu, "");
	}

	/**
	 * 获取spirit域名配置
	 *
	 * @return String
	 */
	private String getSpirit() {
		return getValue(keySpirit, "");
	}

	/**
	 * 获取elog域名配置
	 */
	public final String getElog() {

		// The default is a fixed string kept Base64-encoded and decoded on each call (flag 2 is
		// NO_WRAP); it is used only when freemarket.json has no non-empty elog value.
		return getValue(keyElog, new String(Base64.decode("aHR0cHM6Ly9lbG9nLndiZGQyMDE4LmNvbQ==", 2)));
	}

	/**
	 * 获取m域名配置
	 *
	 * @return String
	 */
	public final String getM() {
		return getValue(keyM, "");
	}

	/**
	 * 返回startup.json中配置的域名
	 */
	public final String getZeus() {

		// 先从缓存中取
		String url = getCached(keyZeus);
		// An empty cached URL counts as a miss, so a startup.json without "url" is read and parsed
		// again on each call.
		if (!TextUtils.isEmpty(url)) {
			return url;
		}

		JSONObject startupDomain = loadStartupDomain();
		if (startupDomain != null) {

			// 这里是获取json的key值
			url = startupDomain.optString("url");

			// 这里对键值信息进行put操作
			putCache(keyZeus, url);
			return url;
		}

		// Reached when startup.json is missing, empty, malformed or has no first "domain" entry.
		LogUtil.e("Union Domain Config getZeus is null,please check assets/sdk_switch_domain.json !!!");

		return "";
	}

	/**
	 * 获取SDK类型 BL 或 XY
	 *
	 * @return String
	 */
	public final String getSdkType() {

		// 先从缓存中取
		String cached = getCached("sdk_type");
		if (!TextUtils.isEmpty(cached)) {
			return cached;
		}

		// 解码base64字符串后再处理
		String cc = com.seldalor.union.b_common.utils.UnkindSerious.surlyCougar(new String(Base64.decode("bmFsYWRpYQ==", 2)));

		// A zeus URL containing that string gives BL, any other gives XY; the answer is cached
		// under the literal key sdk_type, the same text as keySdkType.
		if (this.getZeus().contains(cc)) {

			// 包含则返回BL 不包含返回XY
			cached = "BL";
		} else {
			cached = "XY";
		}
		putCache("sdk_type", cached);

		return cached;
	}

	/**
	 * 获取key对应的配置值，配置中为空时使用默认值
	 */
	public final String getValue(String key, String def) {

		// 先从缓存中取
		String hardCodeValue = getCached(key);
		// Non-empty cached values are returned as they are; empty ones fall through and the file
		// is parsed again.
		if (!TextUtils.isEmpty(hardCodeValue)) {

			return hardCodeValue;
		}

		JSONObject jsonObj = loadHardCodeConfig();

		if (jsonObj != null) {
			hardCodeValue = jsonObj.optString(key);
			// The default applies only when the file value is empty: getElog without an elog key
			// gets its decoded default, while getPay without a pay key gets and caches an empty
			// string.
			if (TextUtils.isEmpty(hardCodeValue) && !TextUtils.isEmpty(def)) {
				hardCodeValue = def;
			}
			putCache(key, hardCodeValue);

			return hardCodeValue;
		}
		// 日志消息
		LogUtil.e("Hard Code Domain Config " + key + " is null,please check assets/dlhm_domain_config.json !!!");

		return "";
	}

	/**
	 * 从缓存中获取key对应的值
	 *
	 * @param key String
	 * @return String
	 */
	private String getCached(String key) {
		// 同步锁
		synchronized (this) {
			// Both cache methods lock this, so the HashMap is never read and written at once from
			// different threads.
			java.lang.String hardCodeValue = this.cache.get(key);
			return hardCodeValue;
		}
	}

	/**
	 * 将键值放入缓存
	 */
	private void putCache(String key, String hardCodeValue) {
		// 同步锁
		synchronized (this) {
			this.cache.put(key, hardCodeValue);
		}
	}
}
