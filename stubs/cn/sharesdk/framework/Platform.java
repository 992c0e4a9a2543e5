// Stand-in for the ShareSDK sign-in library: a platform (Facebook, GooglePlus) whose authorize()
// signs in a user of that platform at once, with no real service, and reports it on another thread.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        new Thread() {
            public void run() {
                db.userId = name.toLowerCase() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000);
                db.userName = name + " user";
                db.token = UUID.randomUUID().toString();
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
                }
            }
        }.start();
    }
}
