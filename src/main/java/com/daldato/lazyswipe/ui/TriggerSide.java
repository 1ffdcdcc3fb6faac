package com.daldato.lazyswipe.ui;

/**
 * Where a trigger view sits: the middle, the bottom corner or the upper part of an edge.
 */
public enum TriggerSide {
    /**
     * A new value must also join TriggerView's left test, and an unlisted value takes the middle
     * layout.
     */
    EnumTriggerSideLeft, EnumTriggerSideLeftBottom, EnumTriggerSideLeftAdd,
    EnumTriggerSideRight, EnumTriggerSideRightBottom, EnumTriggerSideRightAdd
}
