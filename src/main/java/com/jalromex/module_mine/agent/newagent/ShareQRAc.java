/*
 * Draws the share content as a black and white QR image, with the text shown below it.
 */
package com.jalromex.module_mine.agent.newagent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcShareQrBinding;

/**
 * The share content as a QR image, with the content below it.
 */
public class ShareQRAc extends BaseMvvmAc<AcShareQrBinding, BaseViewModel> {

    /**
     * Width and height of the drawn code, in pixels; the image is square.
     */
    private static final int SIZE = 480;

    public static void launch(Context context, String shareContent) {
        // The share text travels under the "content" extra, read back in initViews.
        context.startActivity(new Intent(context, ShareQRAc.class).putExtra("content", shareContent));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_share_qr;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        String content = getIntent().getStringExtra("content");
        // The text is set before encoding, so it shows even when no code can be drawn.
        binding.tvContent.setText(content);
        try {
            // The matrix is asked for SIZE by SIZE, so it has the same dimensions as the pixel
            // array below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // Row-major pixels: 480 × 480 = 230400 entries.
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // A set module becomes black and an unset one white; for example x = 3, y = 2
                    // lands at index 2 × 480 + 3 = 963.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 takes the Color constants as they are, with full alpha.
            binding.ivQr.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // Too long for a QR code: the page shows the text alone.
            e.printStackTrace();
        }
    }
}
