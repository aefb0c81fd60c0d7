/*
 * Presents a native draft format list as a read-only java.util.List so standard list code can
 * index and size it. Both get and size go straight to the wrapped list.
 */
package com.prilaren.drafter;

import com.prilaren.decked.DraftFormat;
import com.prilaren.decked.DraftFormatList;

import java.util.AbstractList;

final class DraftFormatWrapper extends AbstractList {
    final DraftFormatList list;

    DraftFormatWrapper(DraftFormatList list) {
        super();
        this.list = list;
    }

    @Override
    public Object get(int i) {
        return getFormat(i);
    }

    public DraftFormat getFormat(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.count();
    }
}
