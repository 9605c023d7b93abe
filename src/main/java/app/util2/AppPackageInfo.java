/*
 * Reads package metadata from Android's PackageManager: the version name and code of this app, the
 * version name of any named package, and a set of install details for this app. The install
 * details are gathered into a static map on the first call that finds it empty and then copied
 * into whatever JSONObject each caller passes. Lookup failures are printed and turned into
 * defaults: an empty string for names, 0 for the code, or absent map entries.
 */
package app.util2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.StringDecoder;

public class AppPackageInfo {

	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			// PackageInfo.versionName can be null when the manifest sets none, so callers may
			// receive null instead of the empty default.
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * On API 28 (P) and later the long version code is read; older releases widen the int
	 * versionCode to long. Any failure caught here, including NoSuchMethodError, falls through to
	 * return 0.
	 */
	public static long getVersionCode(Context context) {
		try{
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return packageInfo.getLongVersionCode();
			}else{
				return packageInfo.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
		return 0;
	}
	/**
	 * 动态获取其他应用的版本名称
	 */
	public static String getVersionNameFor(Context context, String packageName) {
		String versionName = "";
		try {
			String applicationName = packageName;
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			// Unlike getVersionName, the package looked up is the caller's; a package that is not
			// installed or not visible to this app yields the empty string.
			PackageInfo packageInfo = packageManager.getPackageInfo(applicationName, 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Shared by every call in the process; once filled it is reused and never refreshed.
	 */
	private static final Map<String, Object> installInfo = new HashMap<>();
	public static void putInstallInfo(Context context, JSONObject jsonObject) {
		if (context == null || jsonObject == null) {
			return;
		}
		PackageManager packageManager = context.getPackageManager();
		if (packageManager == null) {
			return;
		}
		// 获取安装信息
		if (installInfo.isEmpty()) {
			String packageName = context.getPackageName();
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
				installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
				installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// getInstallSourceInfo exists from API 30 (R) and getPackageSource only from API 33,
			// hence the nested version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				try {
					InstallSourceInfo sourceInfo = packageManager.getInstallSourceInfo(packageName);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						int sourceType = sourceInfo.getPackageSource();
						installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
					}
					// The origin, installer and initiator names may be null; JSONObject.put with a
					// null value removes the key, so such entries end up absent from the output.
					String origin = sourceInfo.getOriginatingPackageName();
					installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), origin);
					String installer = sourceInfo.getInstallingPackageName();
					installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installer);
					String initiator = sourceInfo.getInitiatingPackageName();
					installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiator);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		// 填充到实参JSONObject对象：包安装信息
		for (Map.Entry<String, Object> entry : installInfo.entrySet()) {
			try {
				jsonObject.put(entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
