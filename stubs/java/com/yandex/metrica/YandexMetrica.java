// Stand-in for com.yandex.metrica (not served at the API the app calls): activation does
// nothing, and each reported event is written to the log.
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i(TAG, "reportEvent: " + eventName + " " + attributes);
    }
}
