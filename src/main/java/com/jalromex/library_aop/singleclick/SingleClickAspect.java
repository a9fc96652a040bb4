package com.jalromex.library_aop.singleclick;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Drops a repeated click on the same {@code @SingleClick} method and view within
 * {@link #INTERVAL_MS}. Woven into the compiled classes at build time; code woven before
 * (AccountRegisterFg.UserPolicySpan) calls {@link #aspectOf()} itself.
 */
@Aspect
public class SingleClickAspect {
    private static final long INTERVAL_MS = 1000;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private String lastKey;
    private long lastClickTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.jalromex.library_aop.singleclick.SingleClick * *(..))")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        String key = joinPoint.getSignature().toLongString();
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                key += "@" + System.identityHashCode(arg);
            }
        }
        long now = SystemClock.uptimeMillis();
        if (key.equals(lastKey) && now - lastClickTime < INTERVAL_MS) {
            return null;
        }
        lastKey = key;
        lastClickTime = now;
        return joinPoint.proceed();
    }
}
