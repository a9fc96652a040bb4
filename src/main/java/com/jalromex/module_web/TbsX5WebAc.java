package com.jalromex.module_web;

/**
 * The web page behind the route /module_web/TbsWeb, where the home page opens its games: the same
 * page as WebAc. Tencent's X5 core can't be had on this host (see the QbSdk stand-in), so it shows
 * the system web view, as TBS does without X5. The home page knows it by this simple name.
 */
public class TbsX5WebAc extends WebAc {
}
