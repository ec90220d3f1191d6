/*
 * Runnable that calls microprocessorMild on the ItinerantAnimate passed to its constructor each
 * time it runs.
 */
package com.evdelix.dl_assembly;

final class PostCreateRunnable implements Runnable {
    private ItinerantAnimate animate;

    PostCreateRunnable(ItinerantAnimate animate) {
        this.animate = animate;
    }
    @Override
    public final void run() {
        animate.microprocessorMild();
    }
}
