package unnamed;

import android.net.TrafficStats;

/**
 * Measures the download speed: each call compares the bytes received by the app since the
 * previous call with the time passed, and returns the rate as text such as "12 kb/s".
 */
public class NetSpeedCallback {
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long speed = 0;
        // The first reading only sets the starting point.
        if (lastTimeStamp > 0 && nowTimeStamp > lastTimeStamp) {
            speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp);
        }
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return speed + " kb/s";
    }

    /**
     * Bytes received by the given uid, in KB; 0 where the device does not report them.
     */
    private long getTotalRxBytes(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes / 1024;
    }
}
