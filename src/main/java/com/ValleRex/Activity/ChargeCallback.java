/*
 * Turns a charge result into a call to native code: only retCode 0 counts as success, and any
 * other code, such as 1, goes to the failure branch. Both branches post to the main looper, so the
 * native callbacks always run on the main thread.
 */
package com.ValleRex.Activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jpay.sdk.JPay;

class ChargeCallback implements JPay.IChargeResult {
	@Override
	public void onChargeResult(int retCode, String retMsg) {
		Log.i("", "测试程序收到计费结果：retCode = " + retCode 
				+ ",retMsg = " + retMsg);
        if(retCode == 0)
        {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Log.e("youline", "成功");
					CatchFish.payCallBackSuccess();
				}
			});

        }
        else
        {
        	new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Log.e("youline", "失败");
					CatchFish.payCallBackFailed();
				}
			});
        }
	}
}
