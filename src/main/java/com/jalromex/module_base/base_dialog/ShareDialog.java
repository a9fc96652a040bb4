/*
 * Wires the three buttons in the constructor, each dismissing before it acts: share hands the text
 * to a chooser, copy puts it on the clipboard and shows a toast, cancel does nothing more.
 * shareImageToInstagram ignores the dialog's text, and both sharing paths launch through start.
 */
package com.jalromex.module_base.base_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.jalromex.module_base.R;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.MyToast;

/**
 * Bottom sheet that shares a text (a link) through the system's share sheet or copies it.
 */
public class ShareDialog extends BaseDialog {

    private static final String INSTAGRAM = "com.instagram.android";

    private final String shareContent;

    public ShareDialog(Context context, String shareContent) {
        super(context);
        this.shareContent = shareContent;
        // The views are looked up right after super(context), so mDialog must already contain them
        // at this point.
        mDialog.findViewById(R.id.tv_share_system).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, this.shareContent);
            // createChooser shows the system picker each time instead of a remembered default app.
            start(mContext, Intent.createChooser(intent, mContext.getString(R.string.base_share)));
        });
        mDialog.findViewById(R.id.tv_share_copy).setOnClickListener(v -> {
            dismiss();
            ClipboardUtils.copyText(this.shareContent, mContext);
            MyToast.makeText(mContext, mContext.getString(R.string.base_copied)).show();
        });
        mDialog.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancel() {
        return true;
    }

    /**
     * Shares an image to Instagram, or through the share sheet when Instagram is not installed.
     */
    public void shareImageToInstagram(Context context, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setPackage(INSTAGRAM);
        // When no activity for Instagram's package resolves, setPackage(null) drops the target so
        // the chooser lists every app that accepts the image.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = Intent.createChooser(intent.setPackage(null), context.getString(R.string.base_share));
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so it is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
