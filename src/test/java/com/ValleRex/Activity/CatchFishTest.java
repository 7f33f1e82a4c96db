/*
 * Robolectric tests for the CatchFish activity. They check that setup shows a
 * Cocos2dxGLSurfaceView as the first content child, and that the static phone-info string is built
 * from the telephony values set before setup. They also check that charge results are logged under
 * the youline tag. The charge tests idle the main looper before reading ShadowLog, so work posted
 * to the main thread has run first.
 */
package com.ValleRex.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CatchFishTest {
	@Test
	public void startShowsGlView() {
		CatchFish activity = Robolectric.buildActivity(CatchFish.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void phoneInfoReportsThePhone() {
		ActivityController<CatchFish> controller = Robolectric.buildActivity(CatchFish.class);
		// The shadow is set before setup() because the expected string shows the device id and
		// network type are read during activity setup.
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE));
		tm.setDeviceId("358240051111110");
		tm.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		controller.setup();
		// 13 is TelephonyManager.NETWORK_TYPE_LTE, and "robolectric" is Robolectric's
		// Build.PRODUCT.
		assertEquals("product=robolectric&imei=358240051111110&networkInfo=13&game_id=YOUR_GAME_ID"
				+ "&sign=YOUR_SIGN&version=35&system=Android&channelID=YOUR_CHANNEL_ID", CatchFish.getPhoneInfo());
	}

	@Test
	public void chargeUnpaidTakesFailure() {
		// JPay.charge here always answers code 1, so this price-600 order with id 42 must log the
		// failure message.
		CatchFish.testFun("600", 42);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("orderid", "42"));
		assertTrue(logged("youline", "失败"));
	}

	@Test
	public void chargeResultZeroTakesSuccess() {
		// Calls the callback directly, without JPay, to reach the result-code-0 branch.
		new ChargeCallback().onChargeResult(0, "ok");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("youline", "成功"));
	}

	private static boolean logged(String tag, String msg) {
		// Compares whole messages, not substrings; with nothing logged under the tag the answer is
		// false.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}
}
