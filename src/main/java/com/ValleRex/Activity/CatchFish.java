/*
 * Hosts the Cocos2d-x game activity and loads its native library when the class is first used.
 * onCreate stores device details in static fields, which getPhoneInfo then joins into one query
 * string. testFun starts a charge on the main thread, and ChargeCallback sends the result back
 * through the two native methods.
 */
package com.ValleRex.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.jpay.sdk.JPay;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CatchFish extends Cocos2dxActivity {

	protected static final String TAG = "MainActivity_A";

	/**
	 * One shared result handler, created when the class loads, serves every charge started by
	 * testFun.
	 */
	private static JPay.IChargeResult callback = new ChargeCallback();

	static {
		// This runs during class initialisation, before any native method such as
		// payCallBackSuccess can be bound and called.
		System.loadLibrary("cocos2dcpp");
	}

	static String model;
	static String imei;
	static String NetworkType;
	static int iNetworkType;
	static String sdk_int;
	private static CatchFish instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);

        JPay.getInstance().init(this, "YOUR_CID", "YOUR_VCODE", "YOUR_APP_ID", "YOUR_CHANNEL_ID");

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// 手机型号
		model = android.os.Build.MODEL;
		// imei
		imei = tm.getDeviceId();
		// 类型
		iNetworkType = tm.getNetworkType();
		// The network type code is stored as decimal text, so code 13 becomes "13" in
		// getPhoneInfo.
		NetworkType = Integer.toString(iNetworkType);
		// 系统版本信息
		sdk_int = android.os.Build.VERSION.SDK_INT + "";

		instance = this;
	}

	/**
	 * The fields are set only in onCreate, so calling this earlier puts "null" in each of those
	 * places.
	 */
	public static String getPhoneInfo() {
		return "product=" + model + "&imei=" + imei + "&networkInfo=" + NetworkType
				+ "&game_id=" + "YOUR_GAME_ID"
				+ "&sign=" + "YOUR_SIGN"
				+ "&version=" + sdk_int + "&system=" + "Android"
				+ "&channelID=" + "YOUR_CHANNEL_ID";
	}

	static native void payCallBackSuccess();

	static native void payCallBackFailed();
	
	public static void testFun (final String price, final int orderid) {
		// The charge is posted to the main looper, so it runs on the main thread whichever thread
		// calls this.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			// The order id is converted once, when the Runnable is built, so 42 is sent as "42".
			String cpserverparam = Integer.toString(orderid);
			
			@Override
			public void run() {
				Log.e("youline", price);
				Log.e("orderid", cpserverparam);
				Log.i(TAG, "cid = " + "YOUR_CID" 
						+ ", vcode = " + "YOUR_VCODE"
						+ ", price = " + price
						+ ", uniqueid = " + "");
				
				JPay.getInstance().charge("YOUR_CID",
						"YOUR_VCODE", price, "", cpserverparam, "", "", callback);
			}
		});
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
}
