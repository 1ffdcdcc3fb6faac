package com.daldato.lockscreen;

/**
 * Stand-in for a lock screen type that the provider may hand back.
 */
public class q {
}
