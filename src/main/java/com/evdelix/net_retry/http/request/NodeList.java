/*
 * Singly linked list of PairNode entries that can be iterated with NodeIterator.
 */
package com.evdelix.net_retry.http.request;

import java.util.Iterator;

final class NodeList implements Iterable<PairNode> {
    public PairNode head;

    private NodeList() {
    }

    /**
     * Appends by walking from head to the last node, so each add costs time proportional to the
     * list length; on an empty list the node becomes the head.
     */
    private void add(PairNode node) {
        PairNode p = head;
        if (p == null) {
            head = node;
        } else {
            while (p.next != null) {
                p = p.next;
            }
            p.next = node;
        }
    }


    private boolean isEmpty() {
        return head == null;
    }


    @Override
    public final Iterator<PairNode> iterator() {
        return new NodeIterator(this);
    }

}
