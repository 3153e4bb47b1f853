/*
 * Runnable posted to the UI thread by PageTickTask on its first tick.
 */
package app.bralefen;

public class PageStartTask implements Runnable {

    public PageStartTask(PageTickTask task) {
    }

    @Override
    public void run() {
    }
}
