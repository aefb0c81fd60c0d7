package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prilaren.decked.Card;

/**
 * Rows of the add-lands list: each land's name and quantity, with plus and minus buttons that
 * change the quantity through the activity.
 */
class CardRowAdapter extends ArrayAdapter<Card> {
	final AddLandsActivity activity;

	CardRowAdapter(AddLandsActivity activity, Context context, int resource, int textViewResourceId, Card[] objects) {
		super(context, resource, textViewResourceId, objects);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		Card card = getItem(position);
		activity.setTextOf(row, R.id.nameText, card.name());
		activity.setTextOf(row, R.id.qtyText, String.valueOf(card.qty()));
		// The listeners keep this row's card, so a recycled row gets new ones.
		row.findViewById(R.id.plusBtn).setOnClickListener(new IncreaseQtyClickListener(this, card));
		row.findViewById(R.id.minusBtn).setOnClickListener(new DecreaseQtyClickListener(this, card));
		return row;
	}
}
