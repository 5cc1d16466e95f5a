/*
 * Receives WeChat SDK callbacks and turns a payment response into a result for the listener held
 * by PayGlobalCallback, then closes itself. The intent that starts the activity goes to the API
 * instance owned by Payment_Online_CC. Intents delivered later go to the instance created in
 * onCreate. Every response closes the activity, whether or not it was reported.
 */
package com.torvolia.renrenchaxun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvolia.selfcomponents.PayControlCallBack;
import com.torvolia.selfcomponents.PayGlobalCallback;
import com.torvolia.selfcomponents.Payment_Online_CC;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// 首次进入时交给支付组件持有的实例处理
		Payment_Online_CC.wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent() calls return it rather than the
		// launching one.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only responses of type 5 are reported; responses of other types skip the listener and
		// just reach finish().
		if (resp.getType() == 5) {
			PayControlCallBack callback = PayGlobalCallback.getInstance().getListener();
			// With no registered listener, the result is dropped and the activity closes.
			if (callback == null) {
				finish();
				return;
			}
			
			// Maps the SDK error code to this app's result code: errCode 0 gives 0, errCode -2
			// gives 2, and any other value gives 1.
			switch (resp.errCode) {
			case 0:
				callback.onPayResult(0, "微信支付成功");
				break;
			case -2:
				callback.onPayResult(2, "用户取消微信支付");
				break;
			default:
				callback.onPayResult(1, "微信支付失败");
				break;
			}
		}
		finish();
	}

}
