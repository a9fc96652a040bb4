package com.jalromex.module_login.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The around-closure of AccountRegisterFg$1.onClick: the single-click aspect proceeds through it
 * to the span's real click body with the state the click captured (span, view, join point).
 */
public class AccountRegisterFg$1$AjcClosure1 extends AroundClosure {

    public AccountRegisterFg$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AccountRegisterFg$1.onClick_aroundBody0((AccountRegisterFg$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
