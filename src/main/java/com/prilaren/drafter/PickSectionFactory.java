/*
 * Supplies the pick list's row adapter for each section, giving each one a link back to the
 * fragment so rows can read the selection and draft cards.
 */
package com.prilaren.drafter;

import com.prilaren.decked.CardList;

class PickSectionFactory extends SectionFactory {
    final DraftPickListFragment fragment;

    PickSectionFactory(DraftPickListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public CardListBaseAdapter createAdapter(CardList list) {
        return new PickCardAdapter(this, this.fragment.getActivity(), list);
    }
}
