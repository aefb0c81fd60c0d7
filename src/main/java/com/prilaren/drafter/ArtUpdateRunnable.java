/*
 * Carries the scan thread's list of missing-art requests onto the UI thread, where run hands it to
 * the scanning activity's startLoading.
 */
package com.prilaren.drafter;

import com.prilaren.prilaren.cards.CardArtRequest;

import java.util.ArrayList;

class ArtUpdateRunnable implements Runnable {
    final ArtScanThread scanThread;
    final ArrayList<CardArtRequest> requests;

    ArtUpdateRunnable(ArtScanThread scanThread, ArrayList<CardArtRequest> requests) {
        this.scanThread = scanThread;
        this.requests = requests;
    }

    @Override
    public void run() {
        scanThread.activity.startLoading(requests);
    }
}
