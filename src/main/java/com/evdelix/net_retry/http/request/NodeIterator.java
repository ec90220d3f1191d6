/*
 * Walks a NodeList's PairNode chain from its head by following each node's next link.
 */
package com.evdelix.net_retry.http.request;

import java.util.Iterator;

final class NodeIterator implements Iterator {
    private PairNode next;
    private NodeList list;

    NodeIterator(NodeList list) {
        this.list = list;
        // The head is captured once here, so if the list was empty at construction, later
        // additions are never seen.
        this.next = this.list.head;
    }


    private PairNode advance() {
        PairNode n = next;
        // Calling next() after hasNext() is false dereferences null and throws
        // NullPointerException.
        next = next.next;
        return n;
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        return advance();
    }


}
