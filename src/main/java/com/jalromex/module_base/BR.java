package com.jalromex.module_base;

/**
 * Data binding variable ids, as the data binding compiler would generate them. Every module uses
 * the same ids, in the order the mappers' InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int eventHandlers = 2;

  public static final int item = 3;

  public static final int toolbarViewModel = 4;

  public static final int viewModel = 5;
}
