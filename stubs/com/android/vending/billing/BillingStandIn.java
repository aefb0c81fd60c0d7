package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Play store's billing service binder. It answers unpaid: nothing is owned, no
 * product has details, and the buy intent opens a screen that completes no purchase. Only own()
 * makes a SKU owned; tests call it. Handed to the app with Robolectric's
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent for the bind intent.
 */
public class BillingStandIn extends IInAppBillingService.Stub {

	final Context context;
	final ArrayList<String> owned = new ArrayList<String>();

	public BillingStandIn(Context context) {
		this.context = context;
	}

	/**
	 * Makes sku owned, as a completed purchase would.
	 */
	public void own(String sku) {
		owned.add(sku);
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle result = new Bundle();
		result.putInt("RESPONSE_CODE", 0);
		result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(owned));
		return result;
	}

	@Override
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
		Bundle result = new Bundle();
		result.putInt("RESPONSE_CODE", 0);
		result.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
		return result;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
		Bundle result = new Bundle();
		result.putInt("RESPONSE_CODE", 0);
		result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		return result;
	}
}
