package com.daldato.lockscreen;

import java.util.List;

/**
 * Stand-in for the lock screen's provider of running apps and of its ad placement.
 */
public interface g {
    List<String> a();

    q b();

    int c();
}
