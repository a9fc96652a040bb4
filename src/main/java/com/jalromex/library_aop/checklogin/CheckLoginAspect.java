package com.jalromex.library_aop.checklogin;

import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.database.MMkvHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Runs a {@code @CheckLogin} method only for a logged-in user; otherwise opens the login page
 * instead. Woven into the compiled classes at build time.
 */
@Aspect
public class CheckLoginAspect {

    @Around("execution(@com.jalromex.library_aop.checklogin.annotation.CheckLogin * *(..))")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        if (MMkvHelper.getInstance().getAuthInfo() == null) {
            RouterUtil.launchLogin();
            return null;
        }
        return joinPoint.proceed();
    }
}
