/*
 * Singleton that requests storage, phone-state or location permissions for an Activity and keeps
 * at most one pending DLConstants callback per request code. Each request method checks
 * permissions through common UnkindSerious.surlyCougar, records the callback in pendingRequests,
 * then passes the request to that same class. onRequestPermissionsResult routes a result by
 * request code, or by permission name for unknown codes. It removes the matching pending entry
 * whether the permission was granted or denied.
 */
package com.evdelix.union.dl_common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.evdelix.DLConstants;
import com.evdelix.union.dl_common.common.UnkindSerious;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class PermissionHelper {
	/**
	 * These request codes key pendingRequests and select the switch branch in
	 * onRequestPermissionsResult, so they must stay distinct.
	 */
	private static final int LOCATION_REQUEST_CODE = 5551;
	private static final int STORAGE_REQUEST_CODE = 5552;
	private static final int PHONE_REQUEST_CODE = 5553;
	
	private static PermissionHelper instance;
	/**
	 * Only requestStorage and requestPhoneState set this field; the default branch of
	 * onRequestPermissionsResult uses it to re-check storage permissions.
	 */
	private Activity activity;
	/**
	 * A new request with the same code replaces the earlier callback.
	 */
	private Map<Integer, DLConstants> pendingRequests = new HashMap<>();
	
	private void requestStorage(Activity activity, DLConstants callback) {
		this.activity = activity;
		// Both storage permissions are requested together when either is missing; when both are
		// held, nothing is stored or requested.
		if (!hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") || !hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
			requestPermissions(activity, new String[] {
					"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" }, STORAGE_REQUEST_CODE, callback);
		}
	}
	
	private void requestPhoneState(Activity activity, DLConstants callback) {
		this.activity = activity;
		if (!hasPermission(activity, "android.permission.READ_PHONE_STATE")) {
			requestPermissions(activity, new String[] { "android.permission.READ_PHONE_STATE" }, PHONE_REQUEST_CODE, callback);
		}
	}
	
	/**
	 * Does not set activity, so if only this method has run, onRequestPermissionsResult returns
	 * before handling the location result.
	 */
	private void requestLocation(Activity activity, DLConstants callback) {
		if (!hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION") || !hasPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
			requestPermissions(activity, new String[] {
					"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" }, LOCATION_REQUEST_CODE, callback);
		}
	}

	
	public static PermissionHelper getInstance() {
		// Creation is synchronized on the class, so concurrent first calls cannot create two
		// instances.
		synchronized (PermissionHelper.class) {
			if (instance == null) {
				instance = new PermissionHelper();
			}
		}
		return instance;
	}
	private PermissionHelper(){
	}
	
	private void requestPermissions(Activity activity, String[] permissions, int requestCode, DLConstants callback) {
		this.pendingRequests.put(Integer.valueOf(requestCode), callback);
		UnkindSerious.surlyCougar(activity, permissions, requestCode, callback);
	}
	
	private static boolean hasPermission(Activity activity, String permission) {
		// 0 is the value of PackageManager.PERMISSION_GRANTED.
		return UnkindSerious.surlyCougar(activity, permission) == 0;
	}
	
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		LogUtil.d("onRequestPermissionsResult");
		if (this.activity == null) {
			LogUtil.d("init no call, can not call onRequestPermissionsResult");
			return;
		}
		// Android delivers empty arrays when a request is interrupted; such a result leaves every
		// pending entry in place.
		if (permissions == null || permissions.length == 0) {
			return;
		}
		DLConstants callback; 
		int i; 
		switch (requestCode) {
		case LOCATION_REQUEST_CODE:
			callback = (DLConstants) this.pendingRequests.get(Integer.valueOf(LOCATION_REQUEST_CODE));
			// Only grantResults[0] is checked. On grant or denial alike, a non-null entry is
			// removed, so each code is cleared by its first result.
			if ((grantResults.length > 0) && (grantResults[0] == 0)) {
				if (callback != null) {
					this.pendingRequests.remove(Integer.valueOf(LOCATION_REQUEST_CODE));
				}
			} else if (callback != null) {
				this.pendingRequests.remove(Integer.valueOf(LOCATION_REQUEST_CODE));
			}
			break;
		case STORAGE_REQUEST_CODE:
			callback = (DLConstants) this.pendingRequests.get(Integer.valueOf(STORAGE_REQUEST_CODE));
			if ((grantResults.length > 0) && (grantResults[0] == 0)) {
				if (callback != null) {
					this.pendingRequests.remove(Integer.valueOf(STORAGE_REQUEST_CODE));
				}
			} else if (callback != null) {
				this.pendingRequests.remove(Integer.valueOf(STORAGE_REQUEST_CODE));
			}
			break;
		case PHONE_REQUEST_CODE:
			callback = (DLConstants) this.pendingRequests.get(Integer.valueOf(PHONE_REQUEST_CODE));
			if ((grantResults.length > 0) && (grantResults[0] == 0)) {
				if (callback != null) {
					this.pendingRequests.remove(Integer.valueOf(PHONE_REQUEST_CODE));
				}
			} else if (callback != null) {
				this.pendingRequests.remove(Integer.valueOf(PHONE_REQUEST_CODE));
			}
			break;
		default: 
			// Unknown codes are matched by permission name. Storage permissions are re-checked
			// live through hasPermission rather than read from grantResults, and other names are
			// skipped.
			for (i = 0; i < permissions.length; i++) {
				if (TextUtils.equals(permissions[i], "android.permission.READ_PHONE_STATE")) {
					callback = (DLConstants) this.pendingRequests.get(Integer.valueOf(PHONE_REQUEST_CODE));
					// grantResults must be at least as long as permissions, since it is indexed by
					// i.
					if (grantResults[i] == 0) {
						if (callback != null) {
							this.pendingRequests.remove(Integer.valueOf(PHONE_REQUEST_CODE));
						}
					} else if (callback != null) {
						this.pendingRequests.remove(Integer.valueOf(PHONE_REQUEST_CODE));
					}
				} else {
					if ((!TextUtils.equals(permissions[i], "android.permission.WRITE_EXTERNAL_STORAGE")) && 
							(!TextUtils.equals(permissions[i], "android.permission.READ_EXTERNAL_STORAGE"))) {
						continue;
					}
					callback = (DLConstants) this.pendingRequests.get(Integer.valueOf(STORAGE_REQUEST_CODE));
					if ((hasPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) && 
							(hasPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE"))) {
						if (callback != null) {
							this.pendingRequests.remove(Integer.valueOf(STORAGE_REQUEST_CODE));
						}
					} else if (callback != null) {
						this.pendingRequests.remove(Integer.valueOf(STORAGE_REQUEST_CODE));
					}
				}
			}
			break;
		}
		
	}
}
