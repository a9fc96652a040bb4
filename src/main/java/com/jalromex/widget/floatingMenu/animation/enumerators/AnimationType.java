package com.jalromex.widget.floatingMenu.animation.enumerators;

/**
 * How the menu items move out of the floating button: RADIAL spreads them on an arc around it.
 */
public enum AnimationType {
    RADIAL
}
