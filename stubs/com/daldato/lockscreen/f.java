package com.daldato.lockscreen;

/**
 * Stand-in for the lock screen's ad strategies, known by their ordinals.
 */
public enum f {
    STRATEGY_0, STRATEGY_1, STRATEGY_2, STRATEGY_3, STRATEGY_4;

    /**
     * The strategy with this ordinal, or null for none.
     */
    public static f a(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : null;
    }
}
