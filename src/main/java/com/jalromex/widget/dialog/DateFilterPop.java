package com.jalromex.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalromex.widget.R;
import com.jalromex.widget.filter.FilterType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Popup that picks a date range ("yyyy-MM-dd", from seven days ago to today at first) and, when
 * type options are given, one type. Confirm closes it and hands the choice to the listener; with
 * no type options the type is {@link #ALL_TYPES}.
 */
public class DateFilterPop extends PopupWindow {
    /** Id of the type passed when no type options were given: no type filter. */
    public static final long ALL_TYPES = 0;

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final Activity activity;
    private final TextView tvStartDate;
    private final TextView tvEndDate;
    private final View llType;
    private final RadioGroup rgType;
    private final List<FilterType> types = new ArrayList<>();

    public interface OnDateFilterListener {
        void onFilter(String startDate, String endDate, FilterType filterType);
    }

    public DateFilterPop(Activity activity, OnDateFilterListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_date_filter, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        View root = getContentView();
        tvStartDate = root.findViewById(R.id.tv_start_date);
        tvEndDate = root.findViewById(R.id.tv_end_date);
        llType = root.findViewById(R.id.ll_type);
        rgType = root.findViewById(R.id.rg_type);

        Calendar calendar = Calendar.getInstance();
        tvEndDate.setText(format(calendar));
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        tvStartDate.setText(format(calendar));
        tvStartDate.setOnClickListener(v -> pickDate(tvStartDate, null, tvEndDate));
        tvEndDate.setOnClickListener(v -> pickDate(tvEndDate, tvStartDate, null));
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onFilter(tvStartDate.getText().toString(), tvEndDate.getText().toString(), selectedType());
        });
    }

    /**
     * Shows one choice per type, the first one checked.
     */
    public void setTypeData(List<FilterType> typeData) {
        types.clear();
        rgType.removeAllViews();
        if (typeData != null) {
            types.addAll(typeData);
        }
        for (int i = 0; i < types.size(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setId(View.generateViewId());
            radioButton.setText(types.get(i).getName());
            rgType.addView(radioButton);
            if (i == 0) {
                rgType.check(radioButton.getId());
            }
        }
        llType.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private FilterType selectedType() {
        View checked = rgType.findViewById(rgType.getCheckedRadioButtonId());
        int index = checked == null ? -1 : rgType.indexOfChild(checked);
        return index < 0 ? new FilterType(ALL_TYPES, activity.getString(R.string.widget_all_types)) : types.get(index);
    }

    /**
     * Opens a date picker for target; the chosen date can be no earlier than min's date and no
     * later than max's.
     */
    private void pickDate(TextView target, TextView min, TextView max) {
        Calendar calendar = parse(target.getText().toString());
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            target.setText(format(picked));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (min != null) {
            dialog.getDatePicker().setMinDate(parse(min.getText().toString()).getTimeInMillis());
        }
        if (max != null) {
            dialog.getDatePicker().setMaxDate(parse(max.getText().toString()).getTimeInMillis());
        }
        dialog.show();
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            // The fields only ever hold formatted dates; today stands in otherwise.
        }
        return calendar;
    }
}
