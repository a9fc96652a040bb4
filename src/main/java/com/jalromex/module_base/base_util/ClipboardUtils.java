/*
 * Wraps the system ClipboardManager for reading, writing and clearing plain text; each call looks
 * the service up again from the given context.
 */
package com.jalromex.module_base.base_util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    private static ClipboardManager clipboard(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * @return the clipboard's text, or null when it holds none
     */
    public static CharSequence getText(Context context) {
        ClipData clip = clipboard(context).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; coerceToText turns a non-text item such as a URI into text.
        return clip.getItemAt(0).coerceToText(context);
    }

    public static void copyText(CharSequence text, Context context) {
        clipboard(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clearClipboard(Context context) {
        ClipboardManager clipboard = clipboard(context);
        // Before Android P, clearPrimaryClip is not available, so an empty plain-text clip is
        // written instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
