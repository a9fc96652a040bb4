/*
 * Fills a rules dialog with recharge figures, using monthly texts when type is 3 and weekly texts
 * for any other type. The constructor runs initView once: it looks up the text views in mDialog,
 * wires the close icon, divides each BigDecimal amount by 100 and picks a message variant by the
 * sign of the matching difference. Each private helper formats one string resource with those
 * amounts and parses the result as HTML, so the resources may carry markup. The layout and the
 * side margin come from the two overrides.
 */
package com.jalromex.module_mine.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalromex.module_base.base_api.res_data.VIPDetailBean;
import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_mine.R;

import java.math.BigDecimal;

//等级规则
public class VipRuleDialog extends BaseDialog {

    private TextView mSub1, mSub2, mSub1Content, mSub2Content, mContent;
    private ImageView mCloseView;
    private Context mContext;

    /**
     * mContext is set before initView because every text helper reads its string resource through
     * it; initView looks views up in mDialog only after the base constructor has returned.
     */
    public VipRuleDialog(Context context, int type, VIPDetailBean vipDetailBean) {
        super(context, 0);
        this.mContext = context;
        initView(type, vipDetailBean);
    }

    public void initView(int type, VIPDetailBean detailBean) {
        mCloseView = mDialog.findViewById(R.id.iv_close);
        mContent = mDialog.findViewById(R.id.tv_content);
        mSub1 = mDialog.findViewById(R.id.tv_sub_1);
        mSub2 = mDialog.findViewById(R.id.tv_sub_2);
        mSub1Content = mDialog.findViewById(R.id.tv_sub1_content);
        mSub2Content = mDialog.findViewById(R.id.tv_sub2_content);

        mCloseView.setOnClickListener(view -> dismiss());

        // Only the monthly branch sets the two subtitle texts; the weekly branch leaves those
        // views untouched.
        if (type == 3) {
            mSub1.setText(mContext.getString(R.string.min_last_month));
            mSub2.setText(mContext.getString(R.string.min_this_month));

            // Division by 100 always terminates, so BigDecimal.divide without a MathContext cannot
            // throw here; e.g. 12345 gives 123.45, and toPlainString keeps it out of exponent
            // notation.
            String min_last_month = detailBean.getLevel_data().getMonth().getPre_month_amount().divide(new BigDecimal(100)).toPlainString();
            String min_this_month = detailBean.getLevel_data().getMonth().getMonth_amount().divide(new BigDecimal(100)).toPlainString();
            String min_total_month = detailBean.getMonthly_recharge().divide(new BigDecimal(100)).toPlainString();

            // intValue drops the fraction, so a difference between 0 and 1 (such as 0.5) counts as
            // not positive and selects the diddone text.
            mSub1Content.setText(detailBean.getLevel_data().getMonth().getPre_difference().intValue() > 0 ? getMonthDone(min_last_month) : getMonthDidDone(min_last_month));

            // For a non-positive difference the value is also divided by 100, stripped and passed
            // as a double, and getMonthCurrent shows its absolute value; e.g. -2550 becomes -25.5
            // and is shown as 25.5.
            mSub2Content.setText(detailBean.getLevel_data().getMonth().getDifference().intValue() > 0 ? getMonthCurrentDone(min_this_month) : getMonthCurrent(min_this_month, detailBean.getLevel_data().getMonth().getDifference().divide(new BigDecimal(100)).stripTrailingZeros().doubleValue()));

            mContent.setText(getMonthRule(min_total_month));
        } else {
            String min_last_week = detailBean.getLevel_data().getWeek().getPre_week_amount().divide(new BigDecimal(100)).toPlainString();
            String min_total_week = detailBean.getLevel_data().getWeek().getWeek_amount().divide(new BigDecimal(100)).toPlainString();

            mSub1Content.setText(detailBean.getLevel_data().getWeek().getPre_difference().intValue() > 0 ? getWeekDone(min_last_week) : getWeekDidDone(min_last_week));
            // Weekly counterpart of the monthly choice: the current-week text uses week_amount,
            // and a non-positive difference is scaled and shown by its absolute value in the same
            // way.
            mSub2Content.setText(detailBean.getLevel_data().getWeek().getDifference().intValue() > 0 ? getWeekCurrentDone(min_total_week) : getWeekCurrent(min_total_week, detailBean.getLevel_data().getWeek().getDifference().divide(new BigDecimal(100)).stripTrailingZeros().doubleValue()));
            String weekRank = detailBean.getWeek_recharge().divide(new BigDecimal(100)).toPlainString();
            mContent.setText(getWeekRule(weekRank));
        }
    }

    /**
     * Each helper fills the placeholders of its string resource through String.format, and
     * Html.fromHtml turns the result into styled text.
     */
    private Spanned getMonthRule(String min_total_month) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_salary_title), min_total_month));
    }

    private Spanned getMonthDone(String min_last_month) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_salary_done), min_last_month));
    }

    private Spanned getMonthDidDone(String min_last_month) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_salary_diddone), min_last_month));
    }

    private Spanned getMonthCurrentDone(String min_this_month) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_current_salary_done), min_this_month));
    }

    /**
     * The monthly and weekly current-period texts share one two-argument resource: the period
     * amount, then the difference made positive and trimmed by replace.
     */
    private Spanned getMonthCurrent(String min_this_month, Double level_difference) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_week_current_salary_diddone), min_this_month, replace(String.valueOf(Math.abs(level_difference)))));
    }

    private Spanned getWeekRule(String weekRank) {
        return Html.fromHtml(String.format(mContext.getString(R.string.week_salary_title), weekRank));
    }

    private Spanned getWeekDone(String min_last_week) {
        return Html.fromHtml(String.format(mContext.getString(R.string.week_salary_done), min_last_week));
    }

    private Spanned getWeekDidDone(String min_last_week) {
        return Html.fromHtml(String.format(mContext.getString(R.string.week_salary_diddone), min_last_week));
    }

    private Spanned getWeekCurrentDone(String min_total_week) {
        return Html.fromHtml(String.format(mContext.getString(R.string.week_current_salary_done), min_total_week));
    }

    private Spanned getWeekCurrent(String min_this_week, Double level_difference) {
        return Html.fromHtml(String.format(mContext.getString(R.string.monthly_week_current_salary_diddone), min_this_week, replace(String.valueOf(Math.abs(level_difference)))));
    }

    /**
     * Trims trailing zeros only when a decimal point appears after index 0: "12.50" becomes
     * "12.5", "3.0" becomes "3." and then "3", and "100" is returned unchanged because it has no
     * point. Null is returned as is.
     */
    public static String replace(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_rule;
    }

    @Override
    public int getMarginLeftRight() {
        // Left and right margin of 36 dp converted to pixels; at a density of 2 that is 72 px.
        return SizeUtils.dp2px(36);
    }
}
