/*
 * Writes a message to the java.util.logging logger named after the tag, mapping Android priorities
 * to logging levels.
 */
package com.seldevia.squirrelhelp.core.http.interceptor.logging;

import android.util.Log;

import java.util.logging.Logger;

class JulLogger {
    // INFO 级别用 INFO 输出，其余级别都用 WARNING 输出
    static void logMessage(int level, String tag, String message) {
        // Logger.getLogger returns the same named logger on every call, creating it the first
        // time.
        Logger logger = Logger.getLogger(tag);
        switch (level) {
            case Log.INFO:
                logger.log(java.util.logging.Level.INFO, message);
                break;
            case Log.DEBUG:
            default:
                logger.log(java.util.logging.Level.WARNING, message);
                break;
        }
    }
}
