package com.daldato.library.notify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote config pipe: it caches each delivered config under its key and hands it
 * to that key's listeners. deliver does what the server's push would.
 */
public class c_2 {
    private static final Map<String, String> cache = new HashMap<String, String>();
    private static final Map<String, List<e_2>> listeners = new HashMap<String, List<e_2>>();

    public static synchronized void a(String key, e_2 listener) {
        if (!listeners.containsKey(key)) {
            listeners.put(key, new ArrayList<e_2>());
        }
        listeners.get(key).add(listener);
    }

    public static synchronized String b(String key) {
        return cache.get(key);
    }

    public static void deliver(String key, String content) {
        List<e_2> targets;
        synchronized (c_2.class) {
            cache.put(key, content);
            targets = listeners.containsKey(key) ? new ArrayList<e_2>(listeners.get(key)) : new ArrayList<e_2>();
        }
        for (e_2 listener : targets) {
            listener.a(key, content);
        }
    }
}
