/*
 * Static helpers for the card lists that build SectionAdapter sections from a CardSorter, scroll a
 * ListView, and expose the native draft lists as java.util.List.
 */
package com.prilaren.drafter;

import android.widget.ListView;

import com.prilaren.decked.CardList;
import com.prilaren.decked.CardSorter;
import com.prilaren.decked.DraftBundleList;
import com.prilaren.decked.DraftFormatList;
import com.prilaren.decked.DraftPackList;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

public class SectionHelper {
    /**
     * Works like buildSections, but the header also shows the quantity, so a list named Creatures
     * with qty 12 gets the header "Creatures: 12".
     */
    public static Section[] buildSectionsWithQty(SectionAdapter adapter, CardSorter sorter, SectionFactory factory) {
        Section[] sections = new Section[sorter.listCount()];

        for (int s = 0; s < sections.length; s++) {
            CardList sectionCards = new CardList();
            sectionCards.copy(sorter.list(s));
            sections[s] = adapter.newSection(sectionCards.name() + ": " + sectionCards.qty(), factory.createAdapter(sectionCards));
        }
        return sections;
    }

    public static Section[] buildSections(SectionAdapter adapter, CardSorter sorter, SectionFactory factory) {
        Section[] sections = new Section[sorter.listCount()];

        for (int s = 0; s < sections.length; s++) {
            // Each section is given a new CardList filled by copy, not the sorter's own list
            // object.
            CardList sectionCards = new CardList();
            sectionCards.copy(sorter.list(s));

            sections[s] = adapter.newSection(sectionCards.name(),
                    factory.createAdapter(sectionCards));
        }

        return sections;
    }

    /**
     * If the running platform lacks smoothScrollToPosition, the NoSuchMethodError falls back to an
     * immediate jump. atTop decides whether the row lands at the top or at half the list height.
     */
    public static void scrollToPosition(ListView list, int position, boolean atTop) {
        try {
            list.smoothScrollToPosition(position);
        } catch (NoSuchMethodError noSuchMethodError) {
            list.setSelectionFromTop(position, atTop ? 0 : list.getHeight() / 2);
        }
    }

    public static List wrapFormats(DraftFormatList formats) {
        return new DraftFormatWrapper(formats);
    }

    public static List wrapPacks(DraftPackList packs) {
        return new DraftPackWrapper(packs);
    }

    public static List wrapBundles(DraftBundleList bundles) {
        return new DraftBundleWrapper(bundles);
    }
}
