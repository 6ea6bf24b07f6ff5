/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface), which Maven Central does not serve. No
 * push service is reached: the registration id is a random id made once per install, and the tags
 * set are kept; both live in the app's SharedPreferences "jpush" ("registration_id", "tags").
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush";

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    /**
     * Replaces the device's tags with the given set.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new LinkedHashSet<>(tags)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
