package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Samples the network speed on a timer and posts each reading to the handler as a message with
 * what NET_SPEED_TIMER_DEFAULT and the speed text as obj. Configure with setDelayTime /
 * setPeriodTime (milliseconds), then startSpeedTimer; stopSpeedTimer ends the sampling.
 */
public class NetSpeedTimer {
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private long delay = 1000;
    private long period = 1000;
    private final Context mContext;
    private final NetSpeedCallback mNetSpeedCallback;
    private final Handler mHandler;
    private Timer mTimer;

    public NetSpeedTimer(Context context, NetSpeedCallback netSpeedCallback, Handler handler) {
        this.mContext = context;
        this.mNetSpeedCallback = netSpeedCallback;
        this.mHandler = handler;
    }

    public NetSpeedTimer setDelayTime(long delay) {
        this.delay = delay;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long period) {
        this.period = period;
        return this;
    }

    public void startSpeedTimer() {
        stopSpeedTimer();
        // A daemon thread, so sampling never keeps the process alive on its own.
        mTimer = new Timer(true);
        final int uid = mContext.getApplicationInfo().uid;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = mHandler.obtainMessage();
                message.what = NET_SPEED_TIMER_DEFAULT;
                message.obj = mNetSpeedCallback.getNetSpeed(uid);
                mHandler.sendMessage(message);
            }
        }, delay, period);
    }

    public void stopSpeedTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
