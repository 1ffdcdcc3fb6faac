package com.daldato.dxservice.core;

import java.util.Map;

/**
 * Stand-in for the service library's setup: it keeps the environment and the endpoints.
 */
public class d {
    public static String environment;
    public static Map<String, String> urls;

    public static void a(String env) {
        environment = env;
    }

    public static void a(Map<String, String> endpoints) {
        urls = endpoints;
    }
}
