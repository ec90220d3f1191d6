/* Stand-in for the outside login/pay SDK's record of the client pages it has opened for each game. */
package com.vivo.unionsdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PageTracker {
    private static final PageTracker INSTANCE = new PageTracker();
    private final Set<String> pages = ConcurrentHashMap.newKeySet();

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public void addPage(String pkg, int pageId) {
        pages.add(pkg + "#" + pageId);
    }

    public boolean hasPage(String pkg, int pageId) {
        return pages.contains(pkg + "#" + pageId);
    }
}
