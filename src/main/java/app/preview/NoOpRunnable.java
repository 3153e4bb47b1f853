/*
 * Runnable that does nothing; the timer task argument is not kept.
 */
package app.preview;

public class NoOpRunnable implements Runnable {

    public NoOpRunnable(PageLoadTimerTask task) {
    }

    @Override
    public void run() {
        // No Operation
    }
}
