/*
 * Checks a server for a newer app version, caches the answer, and shows an update dialog that
 * opens download links. checkVersion first tries the cached JSON and check time kept through
 * CacheUtil, otherwise posts to the update endpoint, stores the parsed data and hands it to
 * handleCompare, which posts every listener callback to the main looper. showUpdateDialog picks a
 * soft or forced prompt by comparing the installed version with the minimum supported one, and its
 * update button walks the download list through startOpenUrlSequence and openSingleUrl. A separate
 * stop-check marker, also kept in CacheUtil, records a pause the caller can query with
 * isStopCheckTime.
 */
package com.torvolia.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.torvolia.common.struct.Result_AppUpdate_Version;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用更新助手
 */
public class AppUpdateHelper {
	
    /**
     * Equals 1,296,000,000 ms and is compared with the millisecond time saved under
     * KEY_LAST_CHECK_TIME; the CacheUtil expiry on the same entries is given in seconds instead
     * (1,296,000).
     */
    private static final long CACHE_VALID_MS = 15 * 24 * 60 * 60 * 1000L; // 15天内有效的缓存时间
    private static final String KEY_LAST_CHECK_TIME = "last_check_version_time"; // 缓存最后检测时间
    /**
     * Only the presence of this entry matters, since its value is only tested for emptiness, so
     * its CacheUtil expiry sets the length of the pause.
     */
    private static final String KEY_CHECK_TIME_StopCheck = "last_check_version_time_stopcheck";// 暂停检测缓存时间
    private static final String KEY_VERSION_JSON = "last_version_json";    // 缓存JSON缓存
    /**
     * Application context, so keeping the helper does not hold an Activity; every cache read,
     * request, Toast and activity launch goes through it.
     */
    private final Context mContext;
    
    /**
     * 获取本地缓存的更新版本信息，
     * 没有缓存时返回null。
     */
    public static Result_AppUpdate_Version getLocalUpdateVersion(Context mContext){
        // Reads the data object saved by the network path of checkVersion; CacheUtil.get yields
        // null if it was never saved and an empty string after its 15-day expiry, and only a
        // non-empty value is parsed.
        String checkVersionJsonStr = CacheUtil.get(mContext, KEY_VERSION_JSON);
        if(!PMethod.isEmpty(checkVersionJsonStr)){
        	return JsonUtil.GLOBAL_GSON.fromJson(checkVersionJsonStr, Result_AppUpdate_Version.class);
        }else{
        	return null;
        }
    }
    
    public AppUpdateHelper(Context context) {
        mContext = context.getApplicationContext();
    }
    
    /**
     * 设置一个最小时间内，停止检测更新
     * @param seconds
     */
    public void setStopCheckTime(long seconds) {
    	// Zero or negative leaves any current pause as it is; a positive value stores a marker
    	// that CacheUtil expires after that many seconds, e.g. 604800 gives seven days.
    	if (seconds > 0) {
    		CacheUtil.put(mContext, KEY_CHECK_TIME_StopCheck, "ok", seconds);
    	}
    }

    /**
     * 判断是否在停止检测更新的时间内
     * @return
     */
    public boolean isStopCheckTime() {
    	// Reports true while CacheUtil still returns the marker; checkVersion does not consult
    	// this, so callers must test it themselves.
    	String timeStr = CacheUtil.getString(mContext, KEY_CHECK_TIME_StopCheck);
    	if (!PMethod.isEmpty(timeStr)) {
    		// 在暂停时间内，不进行检测
    		return true;
    	}
    	return false;
    }
    
    /**
     * 主调用方法：发起版本检测（带回调）
     * @param currentVerInt 当前本地APP的版本号数值
     * @param brand 平台标识
     * @param packageName 当前软件包名称
     * @param listener 回调接口（需在UI线程处理结果）
     */
    public void checkVersion(int currentVerInt, String brand, String packageName, OnVersionCheckListener listener) {
        // Defaults to using the cache, so a result under 15 days old is answered without a
        // request.
        checkVersion(currentVerInt, brand, packageName, listener,true);
    }
    
    /**
     * 主调用方法：发起版本检测（带回调）
     * @param currentVerInt 当前本地APP的版本号数值
     * @param brand 平台标识
     * @param packageName 当前软件包名称
     * @param listener 回调接口（需在UI线程处理结果）
     * @param userCache 是否需要缓存，会在15天后再进行联网更新。
     */
    
    public void checkVersion(int currentVerInt, String brand, String packageName, OnVersionCheckListener listener, boolean userCache) {
        // Example: a check saved ten days ago is 864,000,000 ms old, under the limit, so the
        // cached JSON is used; a missing time counts as 0 and always falls through, as does JSON
        // without an appversion entry.
        if(userCache){
            String checkTimeStr = CacheUtil.get(mContext, KEY_LAST_CHECK_TIME);
            long lastCheckTime = PMethod.isEmpty(checkTimeStr) ? 0 : Long.parseLong(checkTimeStr);
            // 缓存未过期，直接使用缓存结果
            if (System.currentTimeMillis() - lastCheckTime < CACHE_VALID_MS) {
                Result_AppUpdate_Version localVersion = getLocalUpdateVersion(mContext);
                if (localVersion != null && localVersion.appversion != null && !localVersion.appversion.isEmpty()) {
                    // 直接回调（handleCompare 会切到主线程）
                    handleCompare(localVersion, currentVerInt, listener);
                    return;
                }
            }
        }
        
        // Sent as form fields; currentVerInt goes as its decimal text.
        Map<String, String> multipartParams = new HashMap<>();
    	multipartParams.put("currentVerInt", String.valueOf(currentVerInt));
		multipartParams.put("brand", brand);
		multipartParams.put("packageName", packageName);
		
        // Every listener call in these callbacks is posted to the main looper, so the listener
        // sees results on the UI thread whichever thread HttpRequest calls back on.
        HttpRequest.post(this.mContext, "chaxun/appupdate_check", multipartParams, null, new HttpRequest.HttpCallback() {

			@Override
			public void success(String data) {
				// 解析业务JSON
                try {
                    // The reply must be a JSON object whose data member holds the version fields;
                    // a non-object reply or one without data ends in onError and leaves the cache
                    // untouched.
                    if (!JsonUtil.isStringJsonObject(data)) {
                    	new Handler(Looper.getMainLooper()).post(() -> listener.onError("Json解析失败"));
                    	return;
                    }
                    JsonObject jsonModel = JsonUtil.GLOBAL_GSON.fromJson(data, JsonObject.class);
                    JsonObject dataFromAPI = JsonUtil.getObj(jsonModel,"data");
                    if(dataFromAPI == null){
                    	new Handler(Looper.getMainLooper()).post(() -> listener.onError("Json-data解析失败"));
                    	return;
                    }
                    Result_AppUpdate_Version checkVersionResult = JsonUtil.GLOBAL_GSON.fromJson(dataFromAPI, Result_AppUpdate_Version.class);
                    // 只有在解析成功后，才更新成功检测时间
                	CacheUtil.put(mContext, KEY_LAST_CHECK_TIME, String.valueOf(System.currentTimeMillis()), 15 * 24 * 60 * 60); // 专门存检测时间
                	// The raw data object is re-serialized and stored, so getLocalUpdateVersion
                	// later parses it the same way this response was parsed; both entries share
                	// the 15-day expiry.
                	CacheUtil.put(mContext, KEY_VERSION_JSON, JsonUtil.GLOBAL_GSON.toJson(dataFromAPI), 15 * 24 * 60 * 60); // 专门存检测高版本json
                	handleCompare(checkVersionResult, currentVerInt, listener);
                }catch (Exception e) {
                	 // Any exception while parsing, caching or comparing is reported as this one
                	 // generic message.
                	 new Handler(Looper.getMainLooper()).post(() -> listener.onError("解析版本失败"));
                    return;
                }
                
			}

			@Override
			public void fail(HttpError error) {
                // Network failures pass the HttpError message straight to the listener.
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(error.message));
			}
        	
        });
    }
    
    /**
     * 处理回调
     * @param checkVersionResult
     * @param currentVerInt
     * @param listener
     */
    private void handleCompare(Result_AppUpdate_Version checkVersionResult, int currentVerInt, OnVersionCheckListener listener){
    	// Only the first appversion element is consulted, and a newverint of 0 or less counts as
    	// no version info. Example: newverint 125 against currentVerInt 120 posts hasNewVersion,
    	// while 120 or lower posts noNewVersion.
    	if(checkVersionResult != null && checkVersionResult.appversion.get(0).getNewverint() > 0){
            if (checkVersionResult.appversion.get(0).getNewverint() > currentVerInt) {
                // 有新版本
                new Handler(Looper.getMainLooper()).post(() -> listener.hasNewVersion(checkVersionResult));
            } else {
                // 无新版本
                new Handler(Looper.getMainLooper()).post(listener::noNewVersion);
            }
        } else {
            // 无版本信息或新版本号小于1
        	new Handler(Looper.getMainLooper()).post(listener::noNewVersion);
        }
    }
    
    
    /**
     * 回调接口：让业务方处理结果
     */
    public interface OnVersionCheckListener {
        /**
         * Called on the main thread with the parsed result; this is the object showUpdateDialog
         * takes.
         */
        void hasNewVersion(Result_AppUpdate_Version versionModel);  // 有新版本
        void noNewVersion();                             // 无新版本
        /**
         * Receives a short description or the HTTP error message, with no version result.
         */
        void onError(String errorMsg);                   // 失败
    }

    
    /**
     * 开始尝试打开链接的主方法（递归调用）
     * @param urls URL列表
     * @param index 当前尝试的索引
     */
    public void  startOpenUrlSequence(List<Result_AppUpdate_Version.DownloadUrlItem> urls,
            final int index) {
        // 终止条件：已尝试完所有URL或列表为空
        if (urls == null || index >= urls.size()) {
        	// Reached when the list is null or every entry failed to launch, so an empty list
        	// shows this Toast at once.
        	Toast.makeText(mContext, "所有链接打开失败，请手动选择", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 执行当前索引的跳转
        boolean success = openSingleUrl(urls.get(index));
        // 如果当前失败，递归尝试下一个
        if (!success) {
        	// One level of recursion per failed entry; with three links that all fail, the call
        	// with index 3 shows the Toast.
        	startOpenUrlSequence(urls, index + 1);
        }
        // 成功则不再递归（跳转已触发，后续由系统控制）
	}

	/**
	 * 封装单个URL的跳转逻辑（核心尝试方法）
	 * @param downloadItem DownloadUrl对象
	 * @return 是否成功触发跳转（不代表用户是否选择，仅代表跳转动作是否执行）
	 */
	public boolean openSingleUrl(Result_AppUpdate_Version.DownloadUrlItem downloadItem) {
        // Returns true once startActivity accepts the intent, not when anything is downloaded; a
        // parse error or no matching activity lands in the catch and returns false so the sequence
        // moves on.
        try {
            Intent intent;
            // "scheme" entries are full intent URIs, without their selector; one naming a component
            // of this app is not opened. Any other type is opened as a plain ACTION_VIEW link.
            if ("scheme".equals(downloadItem.urltype)) {
                intent = Intent.parseUri(downloadItem.downloadurl, Intent.URI_INTENT_SCHEME);
                intent.setSelector(null);
                if (intent.getComponent() != null && mContext.getPackageName().equals(intent.getComponent().getPackageName())) return false;
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadItem.downloadurl));
            }
            // 从非Activity的Context启动需要 FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true; // 跳转触发成功
        } catch (Exception e) {
            e.printStackTrace();
            return false; // 跳转失败（如解析错误、无应用响应等）
        }
    }
	
	
	/**
     * 显示升级提示对话框
     */
    public void showUpdateDialog(Result_AppUpdate_Version versionInfo) {
    	
    	// Soft prompt when the installed version is at least apiminverint, e.g. installed 118 with
    	// minimum 110; installed 105 gets the forced prompt, whose cancel closes the app.
    	if(PMethod.getAppCurVersionInt(mContext) >= versionInfo.appversion.get(0).getApiminverint()){
    	
	        MessageDialog.show("版本更新", "发现新版本："+versionInfo.appversion.get(0).newverstring + "。是否需要更新？", "立即更新", "暂不更新")
				.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
					@Override
					public boolean onClick(MessageDialog baseDialog, View v) {
						// Starts from the first download entry; later entries are tried only if
						// this one cannot be launched.
						startOpenUrlSequence(versionInfo.downloadlist, 0);
						return false;
					}
				})
				.setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
					@Override
					public boolean onClick(MessageDialog baseDialog, View v) {
						// Seven days in seconds; the pause is only recorded here and is seen
						// through isStopCheckTime.
						setStopCheckTime(604800L);// 一周内不再提醒
						return false;
					}
				});
    	}else{
    		MessageDialog.show("版本更新", "您当前的版本太低了，请您升级到最新的APP版本，否则将不能使用","立即更新", "不更新退出")
				.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
					@Override
					public boolean onClick(MessageDialog baseDialog, View v) {
						startOpenUrlSequence(versionInfo.downloadlist, 0);
						return false;
					}
				})
				.setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
					@Override
					public boolean onClick(MessageDialog baseDialog, View v) {
						if(mContext instanceof Activity){
							((Activity)mContext).finishAffinity();
						}
						// Declining the forced update ends the process, so nothing after these
						// calls runs.
						android.os.Process.killProcess(android.os.Process.myPid());
	                    System.exit(0);
						return false;
					}
				});
    	}
    }

	
}
