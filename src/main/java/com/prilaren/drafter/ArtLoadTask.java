/*
 * Hands each finished art load back to the activity that started it, passing the task itself so
 * the activity can tell which load completed.
 */
package com.prilaren.drafter;

import com.prilaren.prilaren.cards.CardArt;
import com.prilaren.prilaren.cards.CardArtLoader;

class ArtLoadTask extends CardArtLoader {
    final LoadArtActivity activity;

    ArtLoadTask(LoadArtActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void deliverResult(Object result) {
        // The loader delivers an untyped result, and this cast expects a CardArt.
        deliverResult((CardArt) result);
    }

    protected void deliverResult(CardArt cardArt) {
        this.activity.onArtLoaded(this, cardArt);
    }
}
