/*
 * Runs on the main looper to pass the fetched map to the task's listener. Delivery is skipped once
 * the helper's billing service is null, as after unbind.
 */
package com.prilaren.prilaren.billing;

import java.util.Map;

class SkuDetailsDelivery implements Runnable {

	final SkuDetailsTask task;
	final Map skuDetails;
	
	SkuDetailsDelivery(SkuDetailsTask task, Map skuDetails) {
		this.task = task;
		this.skuDetails = skuDetails;
	}
	
	@Override
	public void run() {
		if (task.owner.billingService != null) {
			task.listener.onSkuDetailsReceived(skuDetails);
		}
	}	
}
