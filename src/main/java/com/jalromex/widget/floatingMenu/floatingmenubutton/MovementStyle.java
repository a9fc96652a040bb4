package com.jalromex.widget.floatingMenu.floatingmenubutton;

/**
 * How the floating button can be moved: FREE lets the user drag it anywhere in its parent.
 */
public enum MovementStyle {
    FREE
}
