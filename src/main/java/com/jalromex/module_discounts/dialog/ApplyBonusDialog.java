package com.jalromex.module_discounts.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_base.base_api.res_data.ItemImages;
import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.adapters.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bonus application form of a discount: a text and pictures. The add tile asks the owner to pick a
 * picture (selectedPic); the owner uploads it and hands the url back through addImages. Tapping an
 * added picture removes it. Submitting hands the text, the picture urls joined by commas and the
 * discount id to applying.
 */
public class ApplyBonusDialog extends BaseDialog {

    private final long id;

    /**
     * Uploaded pictures first, the add tile (type 0) last.
     */
    private final List<ItemImages> images = new ArrayList<>();

    private final ImageAdapter imageAdapter;

    private ApplyBonusCallback applyBonusCallback;

    public ApplyBonusDialog(Context context, long id) {
        super(context);
        this.id = id;
        images.add(new ItemImages(0, ""));
        imageAdapter = new ImageAdapter(images);
        RecyclerView rvImages = mDialog.findViewById(R.id.rv_images);
        rvImages.setLayoutManager(new GridLayoutManager(context, 3));
        rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (images.get(position).getType() == 0) {
                applyBonusCallback.selectedPic();
            } else {
                images.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        EditText etContent = mDialog.findViewById(R.id.et_content);
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        mDialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            StringBuilder urls = new StringBuilder();
            for (ItemImages item : images) {
                if (item.getType() != 0) {
                    urls.append(urls.length() == 0 ? "" : ",").append(item.getSrc());
                }
            }
            applyBonusCallback.applying(etContent.getText().toString(), urls.toString(), this.id);
        });
    }

    public void setApplyBonusCallback(ApplyBonusCallback applyBonusCallback) {
        this.applyBonusCallback = applyBonusCallback;
    }

    /**
     * Shows an uploaded picture before the add tile.
     */
    public void addImages(String url) {
        images.add(images.size() - 1, new ItemImages(1, url));
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_bonus;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface ApplyBonusCallback {
        void selectedPic();

        void applying(String content, String images, long id);
    }
}
