/*
 * Last step of registration. It takes the phone, code, passwords, username and introducer handed
 * over as arguments, collects the holder's names, a bank and a bank account, and asks
 * AccountRegisterViewModel to register. When registeredLiveData fires, the observer binds the
 * chosen bank with the typed names and navigates to the success step, passing the username and
 * password. The bank picker reads from list, which bankLiveData refills, and the banner is rebuilt
 * from bannerLiveData. On each resume the introducer may be replaced by a code found in the
 * clipboard, and picking a language restarts the app.
 */
package com.jalromex.module_login.register;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.LocalBankInfoRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SPUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_login.BR;
import com.jalromex.module_login.R;
import com.jalromex.module_login.adapter.BankAdapter;
import com.jalromex.module_login.databinding.FgBindbankRegisterBinding;
import com.jalromex.widget.popwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindBankAndRegisterFg extends BaseMvvmFg<FgBindbankRegisterBinding, AccountRegisterViewModel> {

    private BankAdapter bankAdapter;
    private CustomPopWindow mBankPop;
    private View contentView;

    private String phone,otp,pwd,userName,rePwd,introducer;
    /**
     * Set by the gender popup to 1, 2 or 3; starts at 1.
     */
    private int gander =1;
    /**
     * 0 means no bank picked yet; register refuses to proceed while it stays 0.
     */
    private long bankId = 0;
    /**
     * Same list object the bank adapter is built on, so refilling it changes what the next picker
     * shows without a new reference.
     */
    private List<LocalBankInfoRes> list =new ArrayList<>();
    private List<BannerRes> bannerResList = new ArrayList<>();

    /**
     * Read again from shared preferences on every register attempt; empty when nothing was stored.
     */
    private String channel_id="";
     @Override
    protected void initViews() {
        binding.setEventHandlers(new RegisterEvent());
        initObserve();
        // Keys must match what the previous step put into the arguments; a missing key leaves the
        // field null.
        phone = (String) getArguments().get("phone");
        otp = (String) getArguments().get("otp");
        pwd = (String) getArguments().get("pwd");
        userName = (String) getArguments().get("username");
        rePwd = (String) getArguments().get("re_password");
        introducer = (String) getArguments().get("introducer");
        // Both requests start when the view is set up, so the bank list is normally loaded before
        // the user opens the picker.
        viewModel.getBanner();
        viewModel.rechargeBank();
    }
    private void initObserve() {
        viewModel.bankLiveData.observe(this, banks -> {
            // Replaces, not appends, so a repeated delivery never doubles the banks.
            list.clear();
            list.addAll(banks);
        });
        viewModel.registeredLiveData.observe(this, auth -> {
            // Last name, a space, then first name: last "Lee" and first "Ann" give "Lee Ann".
            String name = binding.etLastName.getText() + " " + binding.etFirstName.getText();
            // Runs only after register succeeded, with the bank id and account typed on this
            // screen. Its outcome does not hold up the navigation below.
            viewModel.bindBank(bankId, name, binding.etBankAccount.getText().toString());
            Bundle args = new Bundle();
            // The success step shows these two values and signs in with them, so they are the same
            // username and password that were sent to register.
            args.putString("username", userName);
            args.putString("password", pwd);
            NavHostFragment.findNavController(this).navigate(R.id.action_bindBankAndRegisterFg_to_bindBankRegisterSuccessFg, args);
            // This step is gone before the registration's back action, so that can't close the success step
            getParentFragmentManager().executePendingTransactions();
        });
        viewModel.bannerLiveData.observe(this, new Observer<List<BannerRes>>() {
            @Override
            public void onChanged(List<BannerRes> dataRes) {
                // A failed banner request posts null, which is ignored so the current banner
                // stays.
                if (dataRes != null) {
                    bannerResList.clear();
                    bannerResList.addAll(dataRes);
                    initBanner();
                }
            }
        });
    }
    private void initBanner() {
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setPageTransformer(new MZScaleInTransformer());
        // The adapter is given bannerResList itself, and a new adapter is set each time data
        // arrives.
        binding.banner.setAdapter(new BannerImageAdapter<BannerRes>(bannerResList){
            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data, int position, int size) {
                GlideUtil.getInstance().loadImage(holder.imageView, data.getPic(), R.drawable.placeholder);
                holder.imageView.setOnClickListener(view -> {
                    try {
                        // Only link type 1 with a non-empty link opens a web page; any other
                        // banner does nothing when tapped, and an exception while opening is only
                        // printed.
                        if (data.getLink_type() == 1) {
                            if (data.getLink() != null && !"".equals(data.getLink())) {
                                RouterUtil.launchWeb(data.getLink());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_bindbank_register;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    private void showGanderPop(){
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gander, null);
        // Anchored just below the gender field, focusable and closed by a touch outside it.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(binding.tvSex,0,0);

        // Each item writes its label into the field, stores its number in gander and closes the
        // popup.
        contentView.findViewById(R.id.tv_item1).setOnClickListener(view -> {
            binding.tvSex.setText(getString(R.string.login_man));
            gander = 1;
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tv_item2).setOnClickListener(view -> {
            binding.tvSex.setText(getString(R.string.login_marry_female));
            gander = 2;
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tv_item3).setOnClickListener(view -> {
            binding.tvSex.setText(getString(R.string.login_not_marry_female));
            gander = 3;
            popWindow.dissmiss();
        });
    }

    /**
     * Checks run in a fixed order (last name, first name, bank, bank account, agreement). The
     * first one that fails shows its message and stops, so nothing is sent until all of them pass.
     */
    private void register(){
         channel_id = (String) SPUtil.get(getActivity(),"channel_id","");
        String lName = binding.etLastName.getText().toString();
        String fName =binding.etFirstName.getText().toString();
        String bankAccount =binding.etBankAccount.getText().toString();
        String lineId =binding.etLineId.getText().toString();
        if (lName.isEmpty()){
            MyToast.makeText(context,getString(R.string.login_input_name)).show();
            return;
        }
        if (fName.isEmpty()){
            MyToast.makeText(context,getString(R.string.login_input_first_name)).show();
            return;
        }
        if (bankId == 0){
            MyToast.makeText(context,getString(R.string.login_input_local_bank_account)).show();
            return;
        }
        if (bankAccount.isEmpty()){
            MyToast.makeText(context,getString(R.string.login_input_bank_account)).show();
            return;
        }
        if (!binding.cbAgreement.isChecked()){
            MyToast.makeText(context,getString(R.string.login_check_agreement)).show();
            return;
        }
        // The name sent is userName from the previous step; the names typed here only reach
        // bindBank after success. The introducer may have been replaced from the clipboard.
        viewModel.register(phone, otp, userName, introducer, "", pwd, rePwd, channel_id);
    }

    private void initSelectedBank(){
        // Inflated anew on every opening, with a fresh adapter over the current list.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bank_list, null, false);
        RecyclerView rvList = contentView.findViewById(R.id.rv_filter);
        bankAdapter = new BankAdapter(list);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list the adapter shows, so the picked row's id becomes
            // bankId.
            LocalBankInfoRes item = list.get(position);
            bankId = item.getId();
            binding.tvBank.setText(item.getBank_name());
            // mBankPop is assigned after this listener is set, but a click can only come once the
            // popup is shown, so it is set by then.
            if (mBankPop != null) mBankPop.dissmiss();
        });
    }
    private void onSelectedBankPop(){
        // Must run first: it creates the contentView that the builder below takes.
        initSelectedBank();
        mBankPop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        mBankPop.showAsDropDown(binding.tvBank, 0, 0);
    }
    private void showChangeLanguagePop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_change_language, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(binding.llLanguage, 0, 20);
        // The three items pass en, zh and th to switchLanguage.
        contentView.findViewById(R.id.tv_english).setOnClickListener(view -> {
            switchLanguage("en", popWindow);
        });
        contentView.findViewById(R.id.tv_cn).setOnClickListener(view -> {
            switchLanguage("zh", popWindow);
        });
        contentView.findViewById(R.id.tv_th).setOnClickListener(view -> {
            switchLanguage("th", popWindow);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the label so it matches the current language after a restart or a return.
        switchLanguageUi();
        // Runs on every resume, so coming back with a new code in the clipboard replaces the
        // introducer again.
        getChannelInfo();
    }
    private void getChannelInfo(){
        // Handler() binds to the calling thread's looper, here the main thread, so the delayed
        // block runs on the UI thread.
        Handler handler = new Handler();
        long delayMillis = 1000;
        //延时一秒钟获取剪切板内容
        handler.postDelayed(() -> {
            CharSequence paste = ClipboardUtils.getText(context);
            // Any text present is cleared from the clipboard after reading, even when no code
            // value was found.
            if (paste!=null){
                String content = paste.toString();
                String value = getValue(content,"code");
                // Without a value, the introducer from the arguments stays.
                if (value!= null){
                    introducer = value;
                }
                ClipboardUtils.clearClipboard(context);
            }
        }, delayMillis);
    }
    private String getValue(String content,String key){
        String v =  null;
        // contains is a plain substring test on the key. Only when it passes is the text handed to
        // StringUtils.getUrlList and the key looked up, so text without the key returns null at
        // once.
        if (content.contains(key)){
            Map<?, ?> map = StringUtils.getUrlList(content);
            v = (String) map.get(key);
        }
        return v;
    }
    private void restartApp() {
        // Closes every activity and opens the main route, so this register flow is dropped and the
        // typed fields are lost.
        ActivityUtil.finishAllActivity();
        ARouter.getInstance().build("/module_main/Main").navigation();
    }
    private void switchLanguage(String code, CustomPopWindow popWindow) {
        // An unknown code changes no setting but still refreshes the label and restarts.
        switch (code) {
            case "th":
                LanguageUtil.switchThai();
                break;
            case "zh":
                LanguageUtil.switchChinese();
                break;
            case "en":
                LanguageUtil.switchEnglish();
                break;
            case "pt":
                LanguageUtil.switchPortuguese();
                break;
        }
        switchLanguageUi();
        restartApp();
        popWindow.dissmiss();
    }
    private void switchLanguageUi() {
        // Languages outside these four leave the label as it was.
        switch (LanguageUtil.getCurrentLanguage().getLanguage()) {
            case "th":
                binding.ivLanguageTxt.setText("TH");
                break;
            case "zh":
                binding.ivLanguageTxt.setText("中文");
                break;
            case "en":
                binding.ivLanguageTxt.setText("EN");
                break;
            case "pt":
                binding.ivLanguageTxt.setText("PT");
                break;
        }
    }

    /**
     * Bound to the layout through setEventHandlers; each method is the target of one view action.
     */
    public class RegisterEvent extends EventHandlers {
        public void onRegisterClick() {
            register();
        }

        public void onCloseClick() {
            // Returns to the previous step of the navigation graph.
            NavHostFragment.findNavController(BindBankAndRegisterFg.this).navigateUp();
        }

        public void onChangeLanguageClick() {
            showChangeLanguagePop();
        }

        public void onSelectedGander(){
            showGanderPop();
        }
        public void onSelectedBank(){
            onSelectedBankPop();
        }
    }

}
