/*
 * Runs after each network call proceeds and scans the JSON body for particular response codes. For
 * those codes it posts a named event through Messenger. It then returns the original response, so
 * downstream code can still read the whole body. Any exception during inspection is printed and
 * swallowed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.seldevia.squirrelhelp.core.http.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class TokenExpiryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response originResponse = chain.proceed(chain.request());
        try {
            ResponseBody responseBody = originResponse.body();
            BufferedSource source = responseBody.source();
            // Buffers the entire body. Reading from a clone of the buffer leaves the original
            // bytes unconsumed for later readers.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset UTF_8 = Charset.forName("UTF-8");
            String responseBodyString = buffer.clone().readString(UTF_8);
            if (!TextUtils.isEmpty(responseBodyString)) {
                Gson gson = new Gson();
                // A body that is not valid JSON makes Gson throw, and the catch below handles it.
                BaseResponse baseResponse = gson.fromJson(responseBodyString, BaseResponse.class);
                if (baseResponse != null) {
                    // Code 10013 posts "token_session_outtime", 10016 or 10019 posts
                    // "token_version_update", and any other code posts nothing.
                    if (baseResponse.getCode() == 10013) {
                        Messenger.getDefault().sendNoMsg("token_session_outtime");
                    } else if (baseResponse.getCode() == 10016 || baseResponse.getCode() == 10019) {
                        Messenger.getDefault().sendNoMsg("token_version_update");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originResponse;
    }
}
