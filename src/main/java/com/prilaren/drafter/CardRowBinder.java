/*
 * Fills a card_row view with a card's name, type line, mana cost, split art and set symbol,
 * reusing the given view or inflating a new one when it is null. CardPagerFragment uses it for the
 * row inside each page. The set symbol is tried under several image names from most to least
 * specific, and its view is hidden when none loads.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilaren.decked.Card;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.cards.CardArtRequest;
import com.prilaren.prilaren.ui.CardImageView;
import com.prilaren.prilaren.ui.ManaView;

public class CardRowBinder {

    /**
     * Returns false and leaves the view untouched when no bitmap loads, so the caller can try the
     * next name.
     */
    private static boolean loadImage(Context context, ImageView imageView,
            String directory, String fileName) {
        Bitmap bitmap = UiUtils.loadBitmap(context, directory, fileName);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    private static boolean loadSetImage(Context context, ImageView imageView,
            Card card) {
        // With sanitized set abc and rarity rare, tries setlarge_abc_rare.png,
        // setsmall_abc_rare.png, setlarge_abc_common.png, then setsmall_abc_common.png, and ||
        // stops at the first one that loads.
        return loadImage(context, imageView, "cardsets",
                "setlarge_" + UiUtils.sanitizeName(card.expansion()) + "_"
                        + UiUtils.sanitizeName(card.rarity()) + ".png") ||

        loadImage(context, imageView, "cardsets",
                "setsmall_" + UiUtils.sanitizeName(card.expansion()) + "_"
                        + UiUtils.sanitizeName(card.rarity()) + ".png") ||

        loadImage(context, imageView, "cardsets",
                "setlarge_" + UiUtils.sanitizeName(card.expansion()) + "_common.png")
                ||

                loadImage(context, imageView, "cardsets",
                        "setsmall_" + UiUtils.sanitizeName(card.expansion()) + "_common.png");
    }

    public static View bindView(Context context, View convertView, Card card) {
        // General ListView optimization code.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.card_row, null);
        }
        TextView nameTextView = (TextView) convertView
                .findViewById(R.id.nameText);
        nameTextView.setText(card.name());

        TextView typeTextView = (TextView) convertView
                .findViewById(R.id.typeText);
        String type = card.type();
        // Drops the 12-character prefix including its double space, e.g. "Creature  - Elf" becomes
        // "Elf"; other types are kept whole.
        if (type.startsWith("Creature  - ")) {
            type = type.substring(12).trim(); // strip 'Creature  - '
        }
        // Power and toughness are appended as (p/t), e.g. "Elf (2/3)"; a card with only toughness
        // gets "(t)".
        if (card.power().length() > 0) {
            type += String.format(" (%s/%s)", card.power(), card.toughness());
        } else if (card.toughness().length() > 0) {
            type += String.format(" (%s)", card.toughness());
        }
        typeTextView.setText(type);

        ManaView manaView = (ManaView) convertView.findViewById(R.id.manaView);
        manaView.setMana(card.manaCost());

        CardImageView cardImageView = (CardImageView) convertView
                .findViewById(R.id.cardImageView);
        CardArtRequest req = new CardArtRequest(card);
        req.setSplit(true);
        cardImageView.setCard(req);

        // set the set symbol
        ImageView setImageView = (ImageView) convertView
                .findViewById(R.id.setImageView);
        // loadImage makes the view VISIBLE on success and this makes it GONE on failure, so a
        // reused row always shows the right state.
        if (!loadSetImage(context, setImageView, card)) {
            setImageView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
