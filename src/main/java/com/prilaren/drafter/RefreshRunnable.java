/*
 * Last step of the suggestion flow, which selects the card at the highlighted position and rebinds
 * the list so its Draft button appears.
 */
package com.prilaren.drafter;

class RefreshRunnable implements Runnable {
    final HighlightRunnable highlight;

    RefreshRunnable(HighlightRunnable highlight) {
        this.highlight = highlight;
    }

    @Override
    public void run() {
        highlight.fragment.selectCard(highlight.position);
        highlight.fragment.adapter.notifyDataSetChanged();
    }
}
