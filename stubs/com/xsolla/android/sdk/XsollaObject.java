// Stand-in for the Xsolla SDK: objects handed from the payment form to the app under a numeric marker.
package com.xsolla.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class XsollaObject {
    private static final Map<Long, Object> registered = new HashMap<>();
    private static long lastMarker;

    public static synchronized long register(Object object) {
        registered.put(++lastMarker, object);
        return lastMarker;
    }

    public static synchronized Object getRegisteredObject(long marker) {
        return registered.remove(marker);
    }
}
