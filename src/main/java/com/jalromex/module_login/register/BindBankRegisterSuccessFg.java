/*
 * Shows the username and password handed over by the bank step after registering. The user can
 * copy either one or sign in with them through AccountRegisterViewModel.login, which leaves the
 * screen when the code is 0. The screen also shows the same banner as the bank step and offers the
 * language popup, where a choice restarts the app. The credentials live only in the fragment's
 * arguments and fields.
 */
package com.jalromex.module_login.register;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_manage.ActivityUtil;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_login.BR;
import com.jalromex.module_login.R;
import com.jalromex.module_login.databinding.FgBindbankRegisterSuccessBinding;
import com.jalromex.widget.popwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class BindBankRegisterSuccessFg extends BaseMvvmFg<FgBindbankRegisterSuccessBinding, AccountRegisterViewModel> {

    /**
     * Both come only from the arguments and feed the copy and login actions.
     */
    private String username;
    private String password;

    private List<BannerRes> bannerResList = new ArrayList<>();
    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_bindbank_register_success;
    }

    @Override
    protected void initViews() {
        binding.setEventHandlers(new RegisterEvent());
        // Keys match the Bundle the bank step builds when registeredLiveData fires.
        username = (String) getArguments().get("username");
        password = (String) getArguments().get("password");
        binding.tvAccount.setText(username);
        // The password is displayed as plain text in the view.
        binding.tvPwd.setText(password);
        // The request starts before the observer is added; LiveData still hands its latest value
        // to a new active observer, so no result is missed.
        viewModel.getBanner();
        viewModel.bannerLiveData.observe(this, new Observer<List<BannerRes>>() {
            @Override
            public void onChanged(List<BannerRes> dataRes) {
                // Null from a failed request is skipped, keeping the current banner.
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
        // A fresh adapter over bannerResList replaces the old one on every delivery.
        binding.banner.setAdapter(new BannerImageAdapter<BannerRes>(bannerResList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data, int position, int size) {
                GlideUtil.getInstance().loadImage(holder.imageView, data.getPic(), R.drawable.placeholder);
                holder.imageView.setOnClickListener(view -> {
                    try {
                        // Only link type 1 with a non-empty link opens a web page; errors while
                        // opening are printed and swallowed.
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
    protected int initVariableId() {
        return BR.viewModel;
    }

    public void copy(String text) {
        // Replaces whatever the clipboard held with the text, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        MyToast.makeText(context, getString(R.string.common_copy_successful)).show();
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
        // The three items pass en, zh and th; switchLanguage also accepts pt.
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
        // Only the language label is refreshed here; this step does not read the clipboard.
        switchLanguageUi();
    }
    private void restartApp() {
        // Closes every activity and opens the main route, so this screen and the credentials it
        // shows are gone after a language change.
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
        // Languages outside these four leave the label unchanged.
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
        public void onCopyAccount() {
            copy(username);
        }
        public void onCopyPwd() {
            copy(password);
        }
        public void onAutoLogin() {
            // Signs in with exactly the shown values; on a refusal the server message is toasted
            // and the user stays on this screen.
            viewModel.login(username, password);
        }
        public void onChangeLanguageClick() {
            showChangeLanguagePop();
        }
    }
}
