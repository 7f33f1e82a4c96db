// Stand-in for the JPay billing SDK: every charge answers unpaid.
package com.jpay.sdk;

import android.content.Context;

public class JPay {
	private static final JPay instance = new JPay();

	public interface IChargeResult {
		void onChargeResult(int retCode, String retMsg);
	}

	public static JPay getInstance() {
		return instance;
	}

	public void init(Context context, String cid, String vcode, String appId, String channelId) {
	}

	public void charge(String cid, String vcode, String price, String uniqueId, String cpServerParam,
			String extra1, String extra2, IChargeResult result) {
		result.onChargeResult(1, "unpaid");
	}
}
