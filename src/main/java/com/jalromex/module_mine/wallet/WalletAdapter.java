/*
 * Binds each wallet child to a tile showing its name and balance; the list is set once, in the
 * constructor.
 */
package com.jalromex.module_mine.wallet;

import com.jalromex.module_base.base_adapter.BaseBindingAdapter;
import com.jalromex.module_base.base_api.res_data.WalletBean;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.ItemWalletBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * One tile per wallet: its name and balance (hundredths, shown in whole units).
 */
public class WalletAdapter extends BaseBindingAdapter<WalletBean.Child, ItemWalletBinding> {

    public WalletAdapter(List<WalletBean.Child> data) {
        super(R.layout.item_wallet);
        setList(data);
    }

    @Override
    protected void convert(BaseBindingViewHolder<ItemWalletBinding> holder, WalletBean.Child item) {
        holder.databinding.tvName.setText(item.getName());
        // Dividing by 100 is always exact, so 12345 becomes 123.45; toPlainString keeps the result
        // out of exponent form.
        holder.databinding.tvBalance.setText(item.getBalance().divide(new BigDecimal(100)).toPlainString());
    }
}
