/*
 * Stand-in for the Sophix hot-fix library (com.taobao.sophix), which no registry serves: a
 * device service that loads patches from its maker's servers. Only the members the program calls.
 */
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a class nested in a {@link SophixApplication} subclass: names the real application class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SophixEntry {
    Class<?> value();
}
