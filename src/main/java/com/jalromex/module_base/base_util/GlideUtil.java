package com.jalromex.module_base.base_util;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images from URLs into views with Glide.
 */
public class GlideUtil {

    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    private GlideUtil() {
    }

    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public void loadImage(ImageView view, String url, @DrawableRes int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * A tall image at its full size, for views that scroll or scale it themselves.
     */
    public void loadLongImage(ImageView view, String url, @DrawableRes int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
                .override(Target.SIZE_ORIGINAL).into(view);
    }

    /**
     * Cropped to the view with rounded corners of the given radius in px.
     */
    public void loadRoundImage(ImageView view, String url, @DrawableRes int placeholder, int radius) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
