package com.jalromex.module_base.event;

/**
 * Base of the click handler objects that screens and dialogs bind to their layouts
 * (eventHandlers, click).
 */
public class EventHandlers {
}
