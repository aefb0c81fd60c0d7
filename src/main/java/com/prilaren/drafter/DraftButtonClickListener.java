/*
 * Click handler for a row's Draft button that routes the bound card through the adapter's section
 * factory to the owning pick list fragment, which drafts it.
 */
package com.prilaren.drafter;

import android.view.View;

import com.prilaren.decked.Card;

class DraftButtonClickListener implements View.OnClickListener {
    final PickCardAdapter adapter;
    final Card card;

    DraftButtonClickListener(PickCardAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        adapter.factory.fragment.draftCard(view, card);
    }
}
