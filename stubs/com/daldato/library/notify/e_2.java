package com.daldato.library.notify;

/**
 * Stand-in for the config pipe's listener: gets each config delivered under its key.
 */
public interface e_2 {
    void a(String key, String content);
}
