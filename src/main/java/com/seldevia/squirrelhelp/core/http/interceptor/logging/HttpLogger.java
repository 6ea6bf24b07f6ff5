/*
 * Interface for writing interceptor log lines; DEFAULT passes level and message to OkHttp's
 * platform logger and drops the tag.
 */
package com.seldevia.squirrelhelp.core.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface HttpLogger {

    HttpLogger DEFAULT = new HttpLogger() {

        @Override
        public void log(int level, String tag, String message) {
            Platform.get().log(level, message, null);
        }
    };

    void log(int level, String tag, String message);
}
