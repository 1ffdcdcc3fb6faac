package com.daldato.library.f;

import com.daldato.library.notify.c_2;
import com.daldato.library.notify.e_2;

/**
 * Stand-in for the pipe library's helpers: runs work off the main thread, and registers a
 * listener for the screen-saver pipe, whose configs come under SCREEN_SAVER_KEY.
 */
public class f {
    public static final String SCREEN_SAVER_KEY = "screen_saver_pipe";

    public static void a(Runnable work) {
        new Thread(work, "pipe-worker").start();
    }

    public static void a(e_2 listener) {
        c_2.a(SCREEN_SAVER_KEY, listener);
    }
}
