package com.jalromex.module_base.base_util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jalromex.module_base.BaseApplication;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_network.api2.RetrofitCreateHelper;

import java.util.Locale;

/**
 * The app's language: stored under C.LANGUAGE and sent with every request
 * (RetrofitCreateHelper.LANGUAGE), and applied to the app's resources. Screens built after a
 * switch show it.
 */
public class LanguageUtil {

    public static void switchEnglish() {
        switchTo("en");
    }

    public static void switchThai() {
        switchTo("th");
    }

    public static void switchChinese() {
        switchTo("zh");
    }

    public static void switchPortuguese() {
        switchTo("pt");
    }

    private static void switchTo(String language) {
        SPUtil.put(BaseApplication.getInstance(), C.LANGUAGE, language);
        RetrofitCreateHelper.LANGUAGE = language;
        apply(BaseApplication.getInstance());
    }

    /**
     * Applies the chosen language to the resources of context: the app's at every start and on a
     * switch, each page's as it is created (BaseApplication).
     */
    public static void apply(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getCurrentLanguage());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * @return the chosen language, English until one is chosen
     */
    public static Locale getCurrentLanguage() {
        return new Locale((String) SPUtil.get(BaseApplication.getInstance(), C.LANGUAGE, "en"));
    }
}
