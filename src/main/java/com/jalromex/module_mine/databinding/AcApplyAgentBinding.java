/*
 * Typed binding for the agent application form, exposing the contact and name EditTexts and the
 * submit TextView so the screen can read input and attach a click handler directly; the Impl
 * subclass supplies them.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_apply_agent: the agent application form.
 */
public abstract class AcApplyAgentBinding extends ViewDataBinding {
  public final android.widget.EditText etContact;

  public final android.widget.EditText etName;

  public final android.widget.TextView tvSubmit;

  protected AcApplyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContact,
      android.widget.EditText etName,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etName = etName;
    this.tvSubmit = tvSubmit;
  }
}
