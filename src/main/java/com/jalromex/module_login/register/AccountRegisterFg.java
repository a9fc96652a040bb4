/*
 * Runs the account registration form. register validates the username, password, confirmation,
 * phone, optional SMS code and agreement checkbox in that order, stopping at the first failure
 * with a red field or a toast. It then either navigates to the bank-binding step with a bundle of
 * values or, when opened with the "back" extra, calls the view model's register directly. The
 * RegisterEvent object routes the layout's clicks to private methods, and a send-code response
 * starts a 60-second countdown. A cached config switch decides whether the code views show and
 * whether a code is required.
 */
package com.jalromex.module_login.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.jalromex.library_aop.singleclick.SingleClickAspect;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RegularUtils;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.base_util.UiUtils;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_login.BR;
import com.jalromex.module_login.R;
import com.jalromex.module_login.databinding.FgAccountRegisterBinding;
import com.jalromex.module_network.api1.livedata.IBaseObserver;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.widget.popwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class AccountRegisterFg extends BaseMvvmFg<FgAccountRegisterBinding, AccountRegisterViewModel> implements View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener{

    private List<BannerRes> bannerResList = new ArrayList<>();

    private CountDownTimer timer;
    /**
     * Countdown length in seconds, multiplied by 1000 for the timer.
     */
    private int waitTimeout = 60;
    /**
     * Boxed value read from the intent with a default of false. It is unboxed in register and
     * onCloseClick, so it must be set in initViews before either runs.
     */
    private Boolean back;
    private String channel_id = "";
    @Override
    protected void initViews() {
        // Set the event handler before the layout can deliver clicks, because the phone binding's
        // callback drops clicks while the handler is null.
        back = getActivity().getIntent().getBooleanExtra("back",false);
        binding.setEventHandlers(new RegisterEvent());
        initObserve();
        bindListener();
        try {
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            String agreementStr = getString(R.string.login_user_agreement);
            // The span covers the brackets themselves. For example, in "Agree 《Terms》" index1 is 6
            // and index2 is 13. If "《" is missing, index1 is -1, setSpan throws and the catch
            // leaves the text unstyled.
            int index1 = agreementStr.indexOf("《");
            int index2 = agreementStr.indexOf("》") + 1;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreementStr);
            spannableStringBuilder.setSpan(clickableSpan, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAgreement.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewModel.getBanner();

        // With no cached config this is false, so all the code views and the send button are
        // hidden.
        if (!isRegisterVerifySwitch()) {
            binding.etCode.setVisibility(View.GONE);
            binding.llVerificationCode.setVisibility(View.GONE);
            binding.tvCode.setVisibility(View.GONE);

            binding.includePhone.tvSend.setVisibility(View.GONE);
        }
    }

    private void initObserve() {
        // This observer fires only on a send-code success, so the countdown starts only after the
        // server accepts the request.
        viewModel.sendCodeLiveData.observe(this, (IBaseObserver<Void>) data -> countDwn());
        viewModel.bannerLiveData.observe(this, list -> {
            // The list is refilled in place and the adapter is rebuilt on each emission. A null
            // emission keeps the previous banners.
            if (list != null) {
                bannerResList.clear();
                bannerResList.addAll(list);
                initBanner();
            }
        });
    }

    private void initBanner(){
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setPageTransformer(new MZScaleInTransformer());

        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<BannerRes>(bannerResList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data, int position, int size) {
                GlideUtil.getInstance().loadImage(holder.imageView, data.getPic(), R.drawable.placeholder);
                holder.imageView.setOnClickListener(v -> {
                    try {
                        // Only link type 1 with a non-empty link opens a page; other banners
                        // ignore taps.
                        if (data.getLink_type() == 1 && data.getLink() != null && !"".equals(data.getLink())) {
                            RouterUtil.launchWeb(data.getLink());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };

        binding.banner.setAdapter(bannerImageAdapter);
    }

    private void bindListener() {
        binding.etAccount.setOnFocusChangeListener(this);
        binding.etPassword.setOnFocusChangeListener(this);
        binding.etAgainPassword.setOnFocusChangeListener(this);
        binding.etCode.setOnFocusChangeListener(this);
        binding.etRecommendCode.setOnFocusChangeListener(this);

        binding.cbPwd.setOnCheckedChangeListener(this);
        binding.cbAgainPwd.setOnCheckedChangeListener(this);
    }


    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_account_register;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    private void register() {
        // Read on every submit, with "" as the default when no channel was stored.
        channel_id = (String) SPUtil.get(getActivity(), "channel_id","");
        String userName = binding.etAccount.getText().toString().trim();
        if (!verifyUserName(userName)) {
            return;
        }

        String password = binding.etPassword.getText().toString().trim();
        if (!verifyPwd(password)) {
            return;
        }

        String confirmPassword = binding.etAgainPassword.getText().toString().trim();
        if (!verifyConfirmPwd(confirmPassword, password)) {
            return;
        }

        // The phone is only checked for being non-empty; its format is not checked.
        String phone = binding.includePhone.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(getActivity(),  getString(R.string.login_input_phone)).show();
            return;
        }

        // Stays null when the verify switch is off, so both the bundle's "otp" entry and the
        // direct register call receive null.
        String code = null;
        if (isRegisterVerifySwitch()) {
            code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                setError(binding.etCode, binding.tvCode);
                return;
            }
        }

        if (!binding.cbAgreement.isChecked()) {
            MyToast.makeText(getActivity(),  getString(R.string.login_check_agreement)).show();
            return;
        }

        // Opened inside the flow (no "back"): the bank steps register with these values.
        if (!back) {
            Bundle args = new Bundle();
            args.putString("phone", phone);
            args.putString("otp", code);
            args.putString("pwd", password);
            args.putString("username", userName);
            args.putString("re_password", confirmPassword);
            args.putString("introducer", binding.etRecommendCode.getText().toString().trim());
            // The username, phone and passwords travel to the bank step in the bundle. No request
            // is made here.
            NavHostFragment.findNavController(this).navigate(R.id.action_accountRegisterFg_to_bindBankAndRegisterFg, args);
            return;
        }
        // The email slot is always passed as an empty string.
        viewModel.register(phone, code, userName, binding.etRecommendCode.getText().toString().trim(), "", password, confirmPassword, channel_id);
    }

    /**
     * Reads the cached config on each call, so the result can differ between initViews and a later
     * submit.
     */
    private boolean isRegisterVerifySwitch() {
        ConfigRes configRes = MMkvHelper.getInstance().getConfig();
        if (configRes != null) {
            return configRes.isRegister_verify_switch();
        }
        return false;
    }

    private boolean verifyUserName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            setError(binding.etAccount, binding.tvAccount);
            return false;
        }

        if (RegularUtils.isChinese(userName)) {
            setError(binding.etAccount, binding.tvAccount);
            return false;
        }

        // Length bounds are inclusive: "abc" (3) fails, "abcd" (4) passes, and an 11-character
        // name fails.
        if (!(userName.length() >= 4 && userName.length() <= 10)) {
            setError(binding.etAccount, binding.tvAccount);
            return false;
        }
        return true;
    }

    private boolean verifyPwd(String password) {
        if (TextUtils.isEmpty(password)) {
            setError(binding.etPassword, binding.tvPassword);
            return false;
        }

        // Accepts 4 to 20 characters. A failure here shows a toast rather than marking the field
        // red.
        if (!(password.length() >= 4 && password.length() <= 20)) {
            MyToast.makeText(getActivity(), getString(R.string.login_pwd_hit)).show();
            return false;
        }

        return true;
    }



    private boolean verifyConfirmPwd(String confirmPassword, String password) {
        if (TextUtils.isEmpty(confirmPassword)) {
            // An empty confirmation marks the password label red, because the confirm field has no
            // label of its own here.
            setError(binding.etAgainPassword, binding.tvPassword);
            return false;
        }

        if (!confirmPassword.equals(password)) {
            MyToast.makeText(getActivity(), getString(R.string.login_two_passwords_inconsistent)).show();
            return false;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another app picks up newly copied text.
        getChannelInfo();
    }

    /**
     * 获取剪切板内容
     */
    private void getChannelInfo() {
        // The one-second delay gives the window time to gain focus before the clipboard is read.
        new Handler().postDelayed(() -> {
            CharSequence cs = ClipboardUtils.getText(context);
            if (cs == null) {
                return;
            }
            String code = getValue(cs.toString(), "code");
            if (code != null) {
                binding.etRecommendCode.setText(code);
            }
            // The clipboard is cleared whenever it held text, even when no code was found in it.
            ClipboardUtils.clearClipboard(context);
        }, 1000);
    }

    private String getValue(String str, String param) {
        // This is only a substring test: "code" anywhere in the text passes, and the parsed map
        // may still have no "code" key, which returns null.
        if (str.contains(param)) {
            Map<String, String> urlList = StringUtils.getUrlList(str);
            return urlList.get(param);
        }
        return null;
    }

    private void setError(EditText editText, TextView textView){
        textView.setTextColor(getResources().getColor(R.color.red_e94951));
        editText.setBackgroundResource(R.drawable.shape_border_e94951_28273e_5r);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Focus changes overwrite the red error background set by setError, so the error look
            // lasts only until the field gains or loses focus.
            v.setBackgroundResource(R.drawable.shape_border_7f4fe8_28273e_5r);
        } else {
            v.setBackgroundResource(R.drawable.shape_border_39375a_28273e_5r);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only two checkboxes are registered, so any id other than cb_pwd is the confirm checkbox.
        if (buttonView.getId() == R.id.cb_pwd) {
            UiUtils.setTransformationMethod(isChecked,  binding.etPassword);
        } else {
            UiUtils.setTransformationMethod(isChecked,  binding.etAgainPassword);
        }
    }


    public class RegisterEvent extends EventHandlers {

        public void onLoginClick() {
            register();
        }

        public void onCloseClick() {
            // Opened with "back" true, the page returns to its caller; otherwise there is nothing
            // to go up to and the activity ends.
            if (back){
                getActivity().onBackPressed();
            }else {
                // The form starts the register graph: there is nothing to go up to, so the page closes
                getActivity().finish();
            }
        }

        public void onSendCodeClick() {
            sendCode();
        }

        public void onShowMoreAreaClick() {
            morePhoneArea();
        }
    }


    private void morePhoneArea() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_phone_area, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create()//创建PopupWindow
                .showAsDropDown( binding.includePhone.etPhone, 0, 0);

        TextView tvItem1 = contentView.findViewById(R.id.tv_item1);
        TextView tvItem2 = contentView.findViewById(R.id.tv_item2);
        TextView tvItem3 = contentView.findViewById(R.id.tv_item3);

        tvItem1.setOnClickListener(v -> {
             // Each popup item carries its area code in its view tag, and that code is copied into
             // the area code text.
             binding.includePhone.tvAreaCode.setText(tvItem1.getTag().toString());
            popWindow.dissmiss();
        });

        tvItem2.setOnClickListener(v -> {
             binding.includePhone.tvAreaCode.setText(tvItem2.getTag().toString());
            popWindow.dissmiss();
        });

        tvItem3.setOnClickListener(v -> {
             binding.includePhone.tvAreaCode.setText(tvItem3.getTag().toString());
            popWindow.dissmiss();
        });
    }

    private void countDwn() {
        // Cancels any running countdown first, so a second successful send restarts from 60
        // instead of two timers writing to the button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(waitTimeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                 // The cast binds before the division: 59400 ms becomes 59400 / 1000 = 59 seconds,
                 // shown before the suffix string. The button stays unclickable until onFinish.
                 binding.includePhone.tvSend.setText((int) millisUntilFinished / 1000 +  getString(R.string.login_send_after_s));
                 binding.includePhone.tvSend.setClickable(false);
            }

            @Override
            public void onFinish() {
                 binding.includePhone.tvSend.setClickable(true);
                 binding.includePhone.tvSend.setText( getString(R.string.login_send_code));
            }
        }.start();
    }

    private void sendCode() {
        String phone =  binding.includePhone.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(getActivity(),  getString(R.string.login_input_phone)).show();
            return;
        }
        viewModel.sendRegisterCode(phone);
    }

    /**
     * One span instance is shared by the agreement text.
     */
    ClickableSpan clickableSpan = new UserPolicySpan(this);

    static class UserPolicySpan extends ClickableSpan {
        private static JoinPoint.StaticPart ajc$tjp_0;

        final AccountRegisterFg fragment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("AccountRegisterFg.java", UserPolicySpan.class);
            // Builds the static join-point description of the span's onClick execution that the
            // aspect receives on each click.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalromex.module_login.register.AccountRegisterFg$UserPolicySpan", "android.view.View", "widget", "", "void"), 113);
        }

        UserPolicySpan(AccountRegisterFg accountRegisterFg) {
            this.fragment = accountRegisterFg;
        }

        // The click is routed through the single-click aspect, which then runs onClick_aroundBody0.
        public void onClick(@NonNull View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] args = {this, view, joinPoint};
                // The aspect's around advice receives the closure linked to the join point and
                // decides whether its run method reaches the real click body.
                aspect.aroundJoinPoint(new AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow always throws, so this throw statement is never reached. It only lets
                // the method compile without declaring Throwable.
                throw rethrow(throwable);
            }
        }

        static final void onClick_aroundBody0(UserPolicySpan userPolicySpan, View view, JoinPoint joinPoint) {
            // The current language is appended as a query parameter, and the page opens in a
            // full-screen web view.
            RouterUtil.launchFullWeb("https://www.portal.example/pages/help/about/userPolicy?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE);
        }

        public void updateDrawState(@NonNull TextPaint textPaint) {
            // The link color comes from the ForegroundColorSpan set in initViews; this only
            // removes the underline.
            textPaint.setUnderlineText(false);
        }

        // Rethrows the throwable unchanged, without wrapping checked exceptions.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The around-closure of UserPolicySpan.onClick: the single-click aspect proceeds through it
         * to the span's real click body with the state the click captured (span, view, join point).
         */
        public static class AjcClosure1 extends AroundClosure {

            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                UserPolicySpan.onClick_aroundBody0((UserPolicySpan) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer prevents ticks from writing to the binding after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
