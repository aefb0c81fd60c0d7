/*
 * Renders one deck row per card, labelled with its quantity and name. Main-deck rows offer a
 * move-to-sideboard button and sideboard rows a move-to-main button, each shown only while the
 * owning DeckFragment is in edit mode.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;

class DeckCardAdapter extends CardListBaseAdapter {

    final DeckRowFactory factory;

    DeckCardAdapter(DeckRowFactory factory, Context context, CardList list) {
        super(context, list);
        this.factory = factory;
    }

    /**
     * Visibility is re-read from the fragment's editMode on every bind, so toggling edit mode only
     * takes effect once rows are redrawn.
     */
    @Override
    protected View createView(View view, Card card, CardList list, int position) {
        view = super.createView(view, card, list, position);

        TextView nameText = (TextView) view.findViewById(R.id.nameText);
        // For example, two Forests read "2 x Forest".
        nameText.setText(card.qty() + " x " + card.name());

        // A list counts as the sideboard only when its name starts with "Sideboard"; every other
        // list is treated as main deck.
        if (list.name().startsWith("Sideboard")) {
            Button mainBtn = (Button) view.findViewById(R.id.main_deck_btn);
            mainBtn.setOnClickListener(new MoveToMainClickListener(this, card));
            int vis = (factory.fragment.editMode ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.main_deck_btn_layout).setVisibility(vis);
            // Exactly one move button layout can show per row; the other is always hidden.
            view.findViewById(R.id.sb_btn_layout).setVisibility(View.GONE);
        } else {
            Button sbBtn = (Button) view.findViewById(R.id.sb_btn);
            sbBtn.setOnClickListener(new MoveToSideboardClickListener(this, card));
            int vis = (factory.fragment.editMode ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.sb_btn_layout).setVisibility(vis);
            view.findViewById(R.id.main_deck_btn_layout).setVisibility(View.GONE);
        }

        return view;
    }
}
