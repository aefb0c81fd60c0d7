/*
 * Presents a native draft pack list as a read-only java.util.List so standard list code can index
 * and size it. Both get and size go straight to the wrapped list.
 */
package com.prilaren.drafter;

import com.prilaren.decked.DraftPack;
import com.prilaren.decked.DraftPackList;

import java.util.AbstractList;

final class DraftPackWrapper extends AbstractList {
    final DraftPackList list;

    DraftPackWrapper(DraftPackList list) {
        super();
        this.list = list;
    }

    @Override
    public Object get(int i) {
        return getPack(i);
    }

    public DraftPack getPack(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.count();
    }
}
