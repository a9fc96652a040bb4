/*
 * Builds a vertical pair of an EditText and a hidden red error line in code, reading the hint and
 * the input type from the android attributes of its layout tag. Callers read the text with getText
 * and show a message with showError; the next edit hides the message again.
 */
package com.jalromex.module_mine.info;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jalromex.module_mine.R;

/**
 * A text field with an error line under it (the password and phone fields). It takes
 * android:hint and android:inputType from its layout. The error line goes once the text changes.
 */
public class InputView extends LinearLayout {

    /**
     * The namespace that getAttribute* needs to find attributes written with the android: prefix.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final EditText editText;

    private final TextView tvError;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        // 0 means there is no hint, or one not given as a string resource, and leaves the field
        // without a hint.
        int hint = attrs.getAttributeResourceValue(ANDROID, "hint", 0);
        if (hint != 0) {
            editText.setHint(hint);
        }
        // Without an inputType attribute, the field takes plain text.
        editText.setInputType(attrs.getAttributeIntValue(ANDROID, "inputType", InputType.TYPE_CLASS_TEXT));
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tvError = new TextView(context);
        tvError.setTextColor(ContextCompat.getColor(context, R.color.red_e94951));
        tvError.setVisibility(GONE);
        addView(tvError);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that restores the old text, hides the error.
                tvError.setVisibility(GONE);
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void showError(@StringRes int error) {
        tvError.setText(error);
        tvError.setVisibility(VISIBLE);
    }
}
