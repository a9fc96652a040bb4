package com.jalromex.module_login.register;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalromex.library_aop.singleclick.SingleClickAspect;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_network.api2.RetrofitCreateHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Span on the agreement text that opens the user-policy page in the current language.
 */
class AccountRegisterFg$1 extends ClickableSpan {
    private static JoinPoint.StaticPart ajc$tjp_0;

    final AccountRegisterFg fragment;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the join-point description for onClick once, at class load. Its signature strings
     * must match onClick.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AccountRegisterFg.java", AccountRegisterFg$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalromex.module_login.register.AccountRegisterFg$1", "android.view.View", "widget", "", "void"), 113);
    }

    AccountRegisterFg$1(AccountRegisterFg accountRegisterFg) {
        this.fragment = accountRegisterFg;
    }

    // The click is routed through the single-click aspect, which then runs onClick_aroundBody0.
    public void onClick(@NonNull View view) {
        try {
            // A new join point per click carries the view, so SingleClickAspect can decide whether
            // onClick_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new AccountRegisterFg$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables from the aspect both propagate unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(AccountRegisterFg$1 accountRegisterFg$1, View view, JoinPoint joinPoint) {
        // The lang value is read from RetrofitCreateHelper.LANGUAGE at click time, not when the
        // span is created.
        RouterUtil.launchFullWeb("https://www.portal.example/pages/help/about/userPolicy?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
    }

    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Removes the underline; the color comes from the ForegroundColorSpan set in
        // AccountRegisterFg.
        textPaint.setUnderlineText(false);
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
