/*
 * Keeps a play clock as an uptime offset: while playing, the play time is
 * SystemClock.uptimeMillis() minus baseUptime. pause, resume and getCurrentTime fold that value
 * into the DanmakuClock. prepare posts a task that marks the handler prepared and calls prepared()
 * on the looper thread. The state flags are synchronized, so start, pause, resume and quit can be
 * called from other threads. onFrame, onShown and onFinished forward drawing events to the
 * Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * DanmakuFlameMaster's DrawHandler, under the name the sources use (stand-in): keeps a
 * DanmakuView's play clock (prepared, started, paused) and tells the Callback about it on the
 * handler's thread.
 */
public class DanmakuDrawHandler extends Handler {
    private final DanmakuClock timer = new DanmakuClock();
    private Callback callback;
    private boolean prepared;
    private boolean started;
    /**
     * Starts paused, so getCurrentTime reports a frozen 0 until start is called.
     */
    private boolean paused = true;
    // Uptime at which the play time was 0, while playing.
    private long baseUptime;

    public DanmakuDrawHandler(Looper looper) {
        super(looper);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void prepare() {
        // Posting runs the flag change and the callback on the looper thread, after any messages
        // already queued.
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (DanmakuDrawHandler.this) {
                    prepared = true;
                }
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public synchronized boolean isPrepared() {
        return prepared;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public synchronized void start() {
        started = true;
        paused = false;
        // Rebasing from the current play time continues where the clock stands: at uptime 10000
        // with play time 0 the base is 10000, and at 12500 the time reads 2500.
        baseUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
    }

    public synchronized void pause() {
        if (started && !paused) {
            // Freezes the clock when pausing: pausing at uptime 13000 with base 10000 stores 3000.
            timer.update(SystemClock.uptimeMillis() - baseUptime);
        }
        paused = true;
    }

    public synchronized void resume() {
        if (started && paused) {
            paused = false;
            // A new base skips the paused gap: resuming at 20000 with 3000 stored gives base
            // 17000, so at 21000 the time reads 4000.
            baseUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
        }
    }

    public synchronized long getCurrentTime() {
        if (started && !paused) {
            timer.update(SystemClock.uptimeMillis() - baseUptime);
        }
        return timer.currMillisecond;
    }

    public void quit() {
        synchronized (this) {
            prepared = false;
            started = false;
            paused = true;
        }
        // Removes every pending message and posted runnable, including a prepare that has not run
        // yet.
        removeCallbacksAndMessages(null);
    }

    /**
     * One drawn frame: moves the clock and reports it.
     */
    public void onFrame() {
        // Called for its side effect of moving the clock forward before the callback reads it.
        getCurrentTime();
        if (callback != null) {
            callback.updateTimer(timer);
        }
    }

    public void onShown(DanmakuItem danmaku) {
        if (callback != null) {
            callback.danmakuShown(danmaku);
        }
    }

    public void onFinished() {
        if (callback != null) {
            callback.drawingFinished();
        }
    }

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuClock timer);

        void danmakuShown(DanmakuItem danmaku);

        void drawingFinished();
    }
}
