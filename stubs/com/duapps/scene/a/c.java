package com.duapps.scene.a;

/**
 * Stand-in for a running app entry: its package (a) and whether it runs in the foreground (b).
 */
public class c {
    public String a;
    public boolean b;
}
