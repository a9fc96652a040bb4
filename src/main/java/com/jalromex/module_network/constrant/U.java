/*
 * Exposes one static, non-final base address that other code may reassign.
 */
package com.jalromex.module_network.constrant;

public class U {
    /*****
     * 后台地址
     */
    public static String BASE_URL = "https://api.example";

}
