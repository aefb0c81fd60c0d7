package com.prilaren.drafter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.crittercism.app.Crittercism;
import com.prilaren.prilaren.billing.BillingHelper;

import java.util.Timer;

/** Start screen shown while the app sets up */
public class StartActivity extends Activity {

	Timer pollTimer;
	
	/**
	 * Both flags are read and written only through the synchronized methods, so a write from
	 * another thread is seen by bothLoaded.
	 */
	boolean primaryLoaded = false;
	boolean secondaryLoaded = false;
	
	synchronized void setPrimaryLoaded() { primaryLoaded = true; }
	synchronized void setSecondaryLoaded() { secondaryLoaded = true; }
	private synchronized boolean bothLoaded() { return primaryLoaded && secondaryLoaded; }
	
	void restorePurchases() {
		Log.i(getClass().getName(), "Restoring purchases");
		BillingHelper bh = new BillingHelper();
		bh.bind(this, true, new PurchaseSyncTask(this, bh));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Crittercism.initialize(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
		
        setContentView(R.layout.start);   
        
        Log.i(getClass().getName(), "Setting up...");
        findViewById(R.id.dlg).setVisibility(View.VISIBLE);

        new StartupThread(this).start();
        
        // If loading has already finished, the screen moves on at once and no timer is started.
        if (bothLoaded()) {
        	launchDraftStart();
        } else {
	        // Poll every second until both parts are loaded
	        Handler handler = new Handler();
	        pollTimer = new Timer();
	        // The first check runs after one second, then every second. The Handler is created on
	        // the UI thread, so work posted to it runs there.
	        pollTimer.scheduleAtFixedRate(new PostTimerTask(this, handler), 1000, 1000);
        }
    }
    
    /** Moves on to the draft start screen once both parts are loaded, else keeps showing the dialog */
    final void checkReadyAndProceed() {
		if (bothLoaded()) {
			launchDraftStart();
		} else {
			findViewById(R.id.dlg).setVisibility(View.VISIBLE);
		}
    }
	
    /** Stops polling and opens the draft start screen, passing on this intent's data */
	private void launchDraftStart() {
		// Stopping the timer ends the polling; clearing the field makes a second call skip the
		// cancel.
		if (pollTimer != null) { pollTimer.cancel(); pollTimer = null; }
    	
    	Intent intent = new Intent(this, StartDraftActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The incoming intent's data is passed on to the draft start screen.
		intent.setData(getIntent().getData());
		startActivity(intent);
		// Finishing means Back does not return to this start screen.
		finish();
	}
	
	/** Stops polling when the screen is closed before both parts are loaded */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (pollTimer != null) { pollTimer.cancel(); pollTimer = null; }
	}
}
