/*
 * Runnable whose run calls microprocessorMild on the ItinerantAnimate it was built with.
 */
package com.evdelix.dl_assembly;

final class PostCreateTask implements Runnable {
    private ItinerantAnimate animate;

    PostCreateTask(ItinerantAnimate animate) {
        this.animate = animate;
    }

    @Override
    public final void run() {
        animate.microprocessorMild();
    }
}
