package com.prilaren.prilaren.billing;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class SkuDetailsTask extends Thread {

	final BillingHelper owner;
	final String[] skus;
	final SkuDetailsListener listener;
	final Handler handler;
	
	SkuDetailsTask(BillingHelper owner, String[] skus, Handler handler, SkuDetailsListener listener) {
		this.owner = owner;
		this.skus = skus;
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			final Map<String,ProductDetails> result = new HashMap<String,ProductDetails>();

			// Get details for 20 at a time
			ArrayList<String> itemIds = new ArrayList<String>();
			for (int i = 0;  i < skus.length; i++) {
				itemIds.add(skus[i]);
				if ((i + 1) % 20 == 0 || i == skus.length - 1) {
					// A store that closed has let go of the service, and asks for no more.
					if (owner.billingService == null) {
						return;
					}
					owner.fetchSkuDetails(itemIds, result);
					itemIds.clear();
				}
			}

			handler.post(new SkuDetailsDelivery(this, result));

		} catch (RemoteException e) {
			Log.e(getClass().getName(), "Error in getSkuDetails()", e);
			// The listener still hears back, with no details, as for an error response.
			handler.post(new SkuDetailsDelivery(this, new HashMap<String,ProductDetails>()));
		}
	}
}
