/*
 * Runs off the UI thread to find draft cards whose art file is not yet on disk. It then posts the
 * resulting request list to the UI thread through the given view, where the activity starts
 * loading it.
 */
package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;
import com.prilaren.decked.SearchCardResults;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.cards.CardArtRequest;
import com.prilaren.prilaren.cards.CardImageUtils;

import java.util.ArrayList;

 class ArtScanThread extends Thread {
    final LoadArtActivity activity;
    final View view;

    ArtScanThread(LoadArtActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        SearchCardResults drafts = LoadArtActivity.queryDraftCards(activity);

        final ArrayList<CardArtRequest> requests = new ArrayList<CardArtRequest>();
        for (int i = 0; i < drafts.count(); i++) {
            Card card = new Card();
            // Indexes the database cannot turn into a card are skipped.
            if (drafts.getCard(CardDatabaseHolder.getInstance(activity).getDatabase(activity), i, card)) {
                CardArtRequest request = new CardArtRequest(card, false, true, false);
                // Only cards whose image file is missing are queued, so the posted list is empty
                // when all art already exists.
                if (!CardImageUtils.getImageFile(request, false).exists())
                    requests.add(request);
            }
        }

        view.post(new ArtUpdateRunnable(this, requests));
    }
}
