/*
 * Activity that receives WeChat SDK callbacks: on create and on each new intent, it passes the
 * intent to IWXAPI, which calls onResp. A payment response is turned into JSON, posted on EventBus
 * with code 9000, followed by a toast chosen by errCode, and then the activity closes. Responses
 * of any other type still set App.isReload but leave the activity open.
 */
package com.bravilin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.entries.MessageEvent;
import com.priveno.library.log.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent makes getIntent return the newest intent rather than the one that started the
		// activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.verbose( TAG, "onPayFinish, errCode = " + resp.errCode);
		// Set for every response, before the type check.
		App.isReload=true;
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String jsonString = JSON.toJSONString(resp);
			Logger.debug("ysl","微信支付状态onResp==>"+jsonString);
			EventBus.getDefault().post(new MessageEvent(9000,jsonString));
			// errCode 0 shows the confirming toast; any other code shows the failure toast.
			if(resp.errCode==0){
				ToastUtils.showLong("正在确认支付结果");
			}else{
				ToastUtils.showLong("支付失败");
			}
			finish();
		}
	}
}
