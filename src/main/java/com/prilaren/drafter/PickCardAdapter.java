/*
 * Row adapter for one section of the pick list. It binds each card row and shows a Draft button on
 * the row whose card mvid matches the fragment's selectedMvid. Selection changes reach the rows
 * when the fragment's section adapter is notified and the rows are bound again.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;

class PickCardAdapter extends CardListBaseAdapter {
    final PickSectionFactory factory;

    PickCardAdapter(PickSectionFactory factory, Context context, CardList cards) {
        super(context, cards);
        this.factory = factory;
    }

    @Override
    protected View createView(View view, Card card, CardList cardList, int position) {
        view = CardRowBinder.bindView(factory.fragment.getActivity(), view, card);
        // Rows are recycled, so the background is reset to clear here, which also clears any
        // suggestion highlight and lets the list selector show through.
        view.setBackgroundColor(view.getResources().getColor(android.R.color.transparent));

        // Every bind sets the button layout either visible or gone, so a recycled row never keeps
        // a stale Draft button. A new listener is attached on each bind so the button drafts the
        // card the row now holds.
        if (card.mvid() == factory.fragment.selectedMvid) {
            view.findViewById(R.id.sb_btn_layout).setVisibility(View.VISIBLE);
            Button button = (Button)view.findViewById(R.id.sb_btn);
            button.setOnClickListener(new DraftButtonClickListener(this, card));
            button.setText("Draft");
        } else {
            view.findViewById(R.id.sb_btn_layout).setVisibility(View.GONE);
        }

        return view;
    }
}
