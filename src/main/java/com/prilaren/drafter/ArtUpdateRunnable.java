package com.prilaren.drafter;

import com.prilaren.prilaren.cards.CardArtRequest;

import java.util.ArrayList;

/**
 * Runs on the UI thread and starts loading the requests the scan found. The list may be empty.
 */
class ArtUpdateRunnable implements Runnable {
    final ArtScanThread loader;
    final ArrayList<CardArtRequest> cards;

    ArtUpdateRunnable(ArtScanThread loader, ArrayList<CardArtRequest> cards) {
        this.loader = loader;
        this.cards = cards;
    }

    @Override
    public void run() {
        loader.activity.startLoading(cards);
    }
}
