/* Stand-in for the outside login/pay SDK's bounded log queue: the oldest line goes when it is full. */
package com.vivo.unionsdk.log;

import java.util.concurrent.LinkedBlockingDeque;

class LimitedQueue<E> {
    private final LinkedBlockingDeque<E> items = new LinkedBlockingDeque<>();
    private final int limit;

    LimitedQueue(int limit) {
        this.limit = limit;
    }

    synchronized boolean offer(E item) {
        while (limit > 0 && items.size() >= limit) {
            items.poll();
        }
        return items.offer(item);
    }

    void clear() {
        items.clear();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (E item : items) {
            text.append(item);
        }
        return text.toString();
    }
}
