/*
 * Declares the base binding for the share-QR layout, holding its image and text views as final
 * fields set once from the subclass constructor; it binds no variables.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_share_qr: the share content and its QR image.
 */
public abstract class AcShareQrBinding extends ViewDataBinding {
  public final android.widget.ImageView ivQr;

  public final android.widget.TextView tvContent;

  protected AcShareQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQr,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.tvContent = tvContent;
  }
}
