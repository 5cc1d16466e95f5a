/*
 * Keeps the logged-in user as JSON under one cache key and a server-issued code under a second.
 * getLoginInfo parses the stored user; when its last-login time is more than a day old, it fires
 * Refu_Login. Refu_Login posts the user id and code, and overwrites the stored user when the reply
 * has errcode "0" and a user id. getCode returns the cached code, or starts _getCode to fetch one
 * by device id and cache it, returning "" until that completes. The context-based checks call
 * getLoginInfo, so reading the user can start a network request.
 */
package com.torvolia.common;

import android.content.Context;
import android.util.Log;

import com.torvolia.common.struct.LoginUserinfo;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName UserLogin
 * @Description APP用户登录信息管理类
 */
public class UserLogin {
    // 缓存Key（唯一标识，避免重复）
    private static String LoginKey = "login_key_a";
	// 登陆code的key
	private static String Login_Code_Key = "login_code_a";
    
    /**
     * 获取登录用户信息
     * @param context 上下文
     * @return 封装好的用户信息（无数据时返回null）
     */
    public static LoginUserinfo getLoginInfo(Context context) {
        // 1. 从缓存中获取JSON字符串（无数据时返回null）
        String userinfojson = CacheUtil.get(context, LoginKey);
        
        // 2. 无数据时返回null，避免空指针
        if (PMethod.isEmpty(userinfojson)) {
            // With no stored user, null is returned and no refresh is attempted.
            return null;
        }
        
        // 4.解析为实体
        LoginUserinfo login = LoginUserinfo.parseFromJson(userinfojson);
		if(login != null){
			//判断是否需要刷新登陆信息
			Long nowtime = Long.parseLong(PMethod.gettimevalue());
			Long logtime = login.getIntLastdate();
			if ((nowtime-logtime) > 86400000L && login.getAuserinfo() != null) {
				Refu_Login(context,login.getAuserinfo().getUserid());
			}
		}
		return login;
    }
	/**
	 * 获取登录用户ID
	 * @param context 上下文
	 * @return 用户ID（无数据时返回空字符串）
	 */
	public static String getLoginUserID(Context context) {
		LoginUserinfo loginuser = getLoginInfo(context);
		// Logged-in here means a parsed record with a non-empty user id; anything else yields "".
		if(loginuser != null && loginuser.getAuserinfo() != null && PMethod.isEmpty(loginuser.getAuserinfo().getUserid()) == false)
		{
			return  loginuser.getAuserinfo().getUserid();
		}
		return "";
	}
    
    /**
     * 保存登录用户信息
     * @param context 上下文
     * @param userInfo 封装好的登录用户信息（为空时不操作）
     */
    public static void setLoginInfo(Context context, LoginUserinfo userInfo) {
        // A null argument is ignored, so it cannot clear the login; un_Login does that.
        if (userInfo != null) {
            // 1. 把实体类转换为JSON字符串
            String loginjson = userInfo.toJsonStr();
            
            // 2. 存入缓存
            CacheUtil.put(context, LoginKey, loginjson);
        }
    }
    
    /**
     * 判断用户是否已登录（快捷方法）
     * @param loginuser 登陆信息实体
     * @return true=已登录，false=未登录
     */
    public static boolean isLogined(LoginUserinfo loginuser) {
        // 只要用户信息不为null且用户ID不为空，就判定为已登录
        return loginuser != null && loginuser.getAuserinfo() != null && PMethod.isEmpty(loginuser.getAuserinfo().getUserid()) == false;
    }
	/**
	 * Requires a normal login plus a non-empty company name.
	 */
	public static boolean isMobileLogined(LoginUserinfo loginuser) {
		// 手机登陆包含信息
		return isLogined(loginuser) && PMethod.isEmpty(loginuser.getAuserinfo().getCompanyname()) == false;
	}
	/**
	 * 判断用户是否已登录（快捷方法）
	 * @param context 上下文
	 * @return true=已登录，false=未登录
	 */
	public static boolean isLogined(Context context) {
		LoginUserinfo loginuser = getLoginInfo(context);
		return isLogined(loginuser);
	}
    
    /**
     * 退出登录（清空用户信息）
     * @param context 上下文
     */
    public static void un_Login(Context context) {
        // Only the user record is removed; the cached code stays until delCode is called.
        CacheUtil.remove(context, LoginKey);
    }

	/**
	 * 刷新用户登陆信息- 自动判断刷新是否成功
	 * @param context
	 * @param userID
	 */
	public static void Refu_Login(final Context context, String userID)
	{
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", userID);
		// If no code is cached yet, this sends an empty code and starts a code fetch in the
		// background.
		param.put("code", getCode(context));

		HttpRequest.post(context, "users2_0/userloging_refu", param, null, new HttpRequest.HttpCallback()
		{

			@Override
			public void success(String data) {
				try {
					if(JsonUtil.isStringJsonObject(data) == false)
					{
						Log.w("reful", "");
						return ;
					}
					JsonObject jb =  JsonUtil.GLOBAL_GSON.fromJson(data, JsonObject.class);
					jb =  JsonUtil.getObj(jb,"data");

					if(jb != null)
					{
						// Any errcode other than the string "0", any non-JSON body, any exception
						// and any network failure are only logged, leaving the stored user
						// unchanged.
						if(JsonUtil.getStr(jb,"errcode").equals("0") == false)
						{
							return;
						}
						// The whole data object is parsed as the user record, which replaces the
						// stored one only if it carries a user id.
						LoginUserinfo login = JsonUtil.GLOBAL_GSON.fromJson(jb, LoginUserinfo.class);
						if (login != null && login.getAuserinfo() != null && PMethod.isEmpty(login.getAuserinfo().getUserid())==false) {
							setLoginInfo(context,login) ;
						}


					}
				}catch(Exception e){
					Log.w("refule", "");
				}


			}

			@Override
			public void fail(HttpError e) {
				Log.w("refufail", "");
			}

		});
	}

	/**
	 * 获取code值
	 * @param context
	 * @return
	 */
	public static String getCode(Context context){
		String code = CacheUtil.get(context, Login_Code_Key);
		if(PMethod.isEmpty(code)){
			// The fetched code is still cached by the wrapper even though no callback is given.
			getCode(context,null);
			return "";
		}else{
			return code;
		}
	}

	/**
	 * 获取code值，没有获取时，去服务器获取code值，有后给予回调，这时会返回空
	 * @param context
	 * @param getCodeCallback
	 * @return
	 */
	public static String getCode(final Context context, final GetCodeCallback getCodeCallback) {
		// 1. 从缓存中获取code（无数据时返回null）
		String code = CacheUtil.get(context, Login_Code_Key);

		// 2. 无数据时
		if (PMethod.isEmpty(code)) {
			// The wrapper caches and forwards only a non-empty code, so the caller's callback is
			// never told about a failure.
			_getCode(context, new GetCodeCallback() {
				@Override
				public void onCodeResult(String code, int status, String message) {
					if(PMethod.isEmpty(code) == false){
						setCode(context,code);
						if(getCodeCallback != null) {
							getCodeCallback.onCodeResult(code, status, message);
						}
					}
				}
			});
			// Returns "" at once; the real code arrives later through the callback and the cache.
			return "";
		}else{
			return code;
		}
	}

	/**
	 * 保存code
	 * @param context
	 * @param code
	 */
	public static void setCode(Context context, String code)
	{
		CacheUtil.put(context, Login_Code_Key, code);
	}

	/**
	 * 删除code
	 * @param context
	 */
	public static void delCode(Context context)
	{
		CacheUtil.remove(context, Login_Code_Key);
	}
	/**
	 * 获取code，不对外开放
	 */
	private static void _getCode(final Context context, final GetCodeCallback codeCallback)
	{
		Map<String, String> param = new HashMap<String, String>();
		// The server issues the code for this device id.
		param.put("DeviceId", LocalDeviceHelper.getLocalDeviceId(context));
		HttpRequest.post(context, "newusers/getcode", param, null, new HttpRequest.HttpCallback()
		{
			@Override
			public void success(String data) {
				try
				{
					if(JsonUtil.isStringJsonObject(data) == false)
					{
						if(codeCallback != null)
						{
							codeCallback.onCodeResult("",1, "json解析失败");
						}
						return;
					}
					JsonObject jb = JsonUtil.GLOBAL_GSON.fromJson(data, JsonObject.class);

					jb = JsonUtil.getObj(jb, "data");
					if(jb != null)
					{
						// Status 0 needs errcode "0" and a non-empty acode; each other outcome
						// reports status 1 with "" as the code.
						if(JsonUtil.getStr(jb,"errcode").equals("0"))
						{
							String rescode = JsonUtil.getStr(jb,"acode");

							if(PMethod.isEmpty(rescode) == false)
							{
								if(codeCallback != null)
								{
									codeCallback.onCodeResult(rescode, 0, "获取成功");
								}
							}else{
								if(codeCallback != null)
								{
									codeCallback.onCodeResult("",1, "数据为空");
								}
							}

						}else{
							String msg = JsonUtil.getStr(jb,"errtxt");
							if(codeCallback != null)
							{
								codeCallback.onCodeResult("",1, msg);
							}
						}
					}
				}catch (Exception e)
				{
					if(codeCallback != null)
					{
						codeCallback.onCodeResult("",1, "报错");
					}
				}
				finally
				{
					// Closes any open WaitDialog after every success response, whatever branch
					// ran; the fail path leaves it open.
					WaitDialog.dismiss();
				}
			}

			@Override
			public void fail(HttpError e) {
				if(codeCallback != null)
				{
					codeCallback.onCodeResult("",1, "获取失败");
				}
			}
		});
	}
	/**
	 * 回调
	 */
	public interface GetCodeCallback {
		/**
		 * status is 0 with a non-empty code on success, and 1 with an empty code on each failure.
		 */
		void onCodeResult(String code,int status, String message);
	}  
}
