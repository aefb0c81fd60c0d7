/*
 * Lets the section builders create a row adapter for each section's card list without knowing the
 * adapter's type.
 */
package com.prilaren.drafter;

import com.prilaren.decked.CardList;

public abstract class SectionFactory {
    public abstract CardListBaseAdapter createAdapter(CardList list);
}
