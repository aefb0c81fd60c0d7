package com.prilaren.prilaren.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingHelper {
	IInAppBillingService billingService;
	Context context;
	Intent serviceIntent;
	ServiceConnection serviceConnection;
	BillingCallback listener;

	/**
	 * Bind to the In-App Billing service
	 */
	public void bind(Context context, boolean unbindAfter, Runnable runnable) {
		this.context = context;
		this.serviceConnection = new BillingServiceConnection(this, runnable, unbindAfter);
		serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	public void unbind() {
		if (this.serviceConnection != null) {
			try {
				context.unbindService(this.serviceConnection);
			} catch (Exception e) {
				Log.e(getClass().getName(), "Error disconnecting", e);
			}
		}

		this.serviceConnection = null;
		this.listener = null;
		this.context = null;
		this.serviceIntent = null;
		this.billingService = null;
	}

	public String[] getOwnedSkus() throws RemoteException {
		if (billingService == null) {
			throw new RuntimeException("Service not binded");
		}
		Bundle ownedItems = billingService.getPurchases(3,context.getApplicationContext().getPackageName(), "inapp", null);
		ArrayList<String> purchases = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
		return purchases.toArray(new String[purchases.size()]);
	}

	/**
	 * Call getSkuDetails API for the specified SKUs and add the results to the map
	 */
	void fetchSkuDetails(ArrayList<String> skus, Map map) throws RemoteException {
		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", skus);
		
		Bundle skuDetailsBundle = billingService.getSkuDetails(3, context.getPackageName(), "inapp", querySkus);
		
		int response = skuDetailsBundle.getInt("RESPONSE_CODE");
		if (response != 0) {						
			Log.w(getClass().getName(), "fetchSkuDetails() received error "+ response);
		}
		else
		{		
			ArrayList<String> skuDetails = skuDetailsBundle.getStringArrayList("DETAILS_LIST");
			for (String thisResponse : skuDetails)
			{
				JSONObject details = null;
				try {
					details = new JSONObject(thisResponse);
					
					ProductDetails product = new ProductDetails(this);
					product.setProductId(details.getString("productId"));
					product.setTitle(details.getString("title"));
					product.setPrice(details.getString("price"));
					product.setDescription(details.getString("description"));
					
					map.put(product.getProductId(), product);
				} catch (JSONException e) {
					Log.e(getClass().getName(), "Error in BillingHelper.fetchSkuDetails()",e);
				}
				
			}
		}
	}

	/**
	 * Query product details for a set of SKUs. Details are fetched in a background thread and returned 
	 * to the main thread.
	 * @param skus Array of SKUs
	 * @param listener Invoked when the details are retrieved/complete
	 */
	public void querySkuDetails(String[] skus, SkuDetailsListener listener) {
		Handler handler = new Handler(context.getMainLooper());
		SkuDetailsTask task = new SkuDetailsTask(this, skus, handler, listener);
		task.start();
	}

	/**
	 * Launch the in-app purchase flow for a given SKU. The response is passed to the Activity.onActivityResult()
	 * method of your Activity. Use BillingHelper.parsePurchaseProductId() to parse the data.
	 * @param sku Sku to purchase
	 */
	public void launchPurchaseFlow(String sku, String developerPayload) {
		try
		{
			Bundle buyIntentBundle = billingService.getBuyIntent(3, 
					context.getPackageName(), 
					sku,
					"inapp",
					developerPayload);

			PendingIntent pendingIntent = null;
			pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

			((Activity)context).startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),Integer.valueOf(0));	            
		} 
		catch (RemoteException e) 
		{
			Log.e(getClass().getName(), "Error in getPurchases()", e);
		} catch (IntentSender.SendIntentException e) {
			Log.e(getClass().getName(), "Error in getPurchases()", e);
		}
	}

	/**
	 * Parses the result of the purchase flow
	 * @return The purchased product id, or null
	 */
	public static String parsePurchaseProductId(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1001)
		{
			String billingData = data.getStringExtra("INAPP_PURCHASE_DATA");
			if (resultCode == Activity.RESULT_OK)
			{	            	          
				try {
					JSONObject result = new JSONObject(billingData);
					return result.getString("productId");
				} catch (JSONException e) {
					Log.e(BillingHelper.class.getName(), "Error in BillingHelper.handleActivtyResult()",e);
				}
			}
		}

		return null;
	}
}
