/*
 * Receives the result of BillingHelper.bind. On connect it stores the billing service interface on
 * the helper, then runs the caller's runnable, and can then unbind. Disconnection is ignored.
 */
package com.prilaren.prilaren.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

class BillingServiceConnection implements ServiceConnection {

	final Runnable runnable;
	final boolean unbindAfter;
	final BillingHelper owner;

	BillingServiceConnection(BillingHelper owner, Runnable runnable, boolean unbindAfter) {
		this.owner = owner;
		this.runnable = runnable;
		this.unbindAfter = unbindAfter;
	}

	@Override
	public void onServiceConnected(ComponentName name,
			IBinder service) {
		owner.billingService = IInAppBillingService.Stub.asInterface(service);
		if (runnable != null) {
			runnable.run();
			// Unbinding happens only when a runnable was given. Unbind clears billingService, so
			// the runnable must finish its billing calls before it returns.
			if (unbindAfter) {
				owner.unbind();
			}
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
