/*
 * Presents a native draft bundle list as a read-only java.util.List so standard list code can
 * index and size it. Both get and size go straight to the wrapped list.
 */
package com.prilaren.drafter;

import com.prilaren.decked.DraftBundle;
import com.prilaren.decked.DraftBundleList;

import java.util.AbstractList;

final class DraftBundleWrapper extends AbstractList {
    final DraftBundleList list;

    DraftBundleWrapper(DraftBundleList list) {
        super();
        this.list = list;
    }

    @Override
    public Object get(int i) {
        return getBundle(i);
    }

    public DraftBundle getBundle(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.count();
    }
}
