/*
 * Shows one group's discount activities in a list and carries out an item's option button. getFg
 * packs the group into the arguments, and initViews reads them back into the adapter and observes
 * three view model results. action records the tapped item and its position, then asks for the
 * slot, opens chat or a web link, or opens the bonus dialog. The slot and apply results then
 * change that recorded item in place and redraw its row. Choosing a picture runs through the
 * permission launcher, pickImage and onActivityResult, and the upload result is added to the open
 * dialog.
 */
package com.jalromex.module_discounts.discounts;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.FileUtils;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.adapters.DiscountsAdapter;
import com.jalromex.module_discounts.databinding.FgSubDiscountsBinding;
import com.jalromex.module_discounts.details.DiscountsDetailsViewModel;
import com.jalromex.module_discounts.dialog.ApplyBonusDialog;
import com.jalromex.module_network.util.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the discounts tab: the activities of one group. The option button of an item does
 * what the details page's option button does.
 */
public class SubDiscountsFg extends BaseMvvmFg<FgSubDiscountsBinding, DiscountsDetailsViewModel> {

    /**
     * Created in initViews over the list from the arguments; the observers redraw single rows
     * through it.
     */
    private DiscountsAdapter adapter;

    /**
     * The item whose option button was tapped last, and its position; the answers update it.
     */
    private DiscountsRes actionItem;
    private int actionPosition;

    /**
     * Kept so an uploaded picture can be added to the dialog opened last and so applying can
     * dismiss it; it is replaced each time an apply item opens a new dialog.
     */
    private ApplyBonusDialog applyBonusDialog;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. pickImage runs only when no requested permission came back denied; an
     * empty result map also passes the check.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (!result.containsValue(false)) {
                    pickImage();
                }
            });

    public static SubDiscountsFg getFg(List<DiscountsRes> data) {
        SubDiscountsFg fg = new SubDiscountsFg();
        Bundle args = new Bundle();
        // The list is put into a new ArrayList for the Bundle, so later changes to the caller's
        // list do not reach the page; a null list becomes an empty one.
        args.putParcelableArrayList("data", data == null ? new ArrayList<>() : new ArrayList<>(data));
        fg.setArguments(args);
        return fg;
    }

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_sub_discounts;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Reads back the list that getFg stored under "data"; requireArguments throws if the page
        // was created without arguments.
        List<DiscountsRes> list = requireArguments().getParcelableArrayList("data");
        adapter = new DiscountsAdapter(this, list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(adapter);

        // Sets the recorded item's recharge status to 1, so a second tap no longer passes the type
        // 7 check in action, then redraws only that row.
        viewModel.slotLiveData.observe(getViewLifecycleOwner(), unused -> {
            actionItem.setRecharge_apply_status(1);
            adapter.notifyItemChanged(actionPosition);
        });
        // Status 2 also takes the item out of action's apply branch, which needs status 3.
        viewModel.applyLiveData.observe(getViewLifecycleOwner(), unused -> {
            actionItem.setApply_status(2);  // apply not approved yet
            adapter.notifyItemChanged(actionPosition);
        });
        // Each uploaded picture's url goes to the dialog opened last; when no dialog has been
        // opened yet, the url is dropped.
        viewModel.uploadLiveData.observe(getViewLifecycleOwner(), url -> {
            if (applyBonusDialog != null) {
                applyBonusDialog.addImages(url);
            }
        });
    }

    /**
     * Applies for the recharge slot (type 7), opens customer service or the item's link (contact,
     * type 4), or opens the bonus application (apply, status 3); other states do nothing.
     */
    @CheckLogin
    public void action(DiscountsRes item, int position) {
        // Recorded before any branch runs, so the slot and apply results update this item; a later
        // tap replaces it even when that tap's branch does nothing.
        actionItem = item;
        actionPosition = position;
        // Example: type 7 with recharge status 0 asks for the slot; with status 1 the item falls
        // through to the state checks below.
        if (item.getType_id() == 7 && item.getRecharge_apply_status() < 1) {
            viewModel.activeSlot();
        } else if ("contact".equals(item.getState()) && item.getType_id() == 4) {
            // Without a link, the stored config's kefu_code is sent on the START_CHAT bus key;
            // with no stored config, nothing happens.
            if (StringUtils.isEmpty(item.getLink())) {
                ConfigRes config = MMkvHelper.getInstance().getConfig();
                if (config != null) {
                    LiveDataBus.get().with(C.START_CHAT).setValue(config.getKefu_code());
                }
            } else {
                RouterUtil.launchWeb(item.getLink());
            }
        } else if ("apply".equals(item.getState()) && item.getApply_status() == 3) {
            // Each tap on an apply item builds a new dialog bound to the item's id; the callback
            // below connects its picture button to the permission request and its submit to the
            // view model.
            applyBonusDialog = new ApplyBonusDialog(context, item.getId());
            applyBonusDialog.setApplyBonusCallback(new ApplyBonusDialog.ApplyBonusCallback() {
                @Override
                public void selectedPic() {
                    // Asks for storage read and write; pickImage runs from the launcher callback
                    // only when no permission was denied.
                    permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }

                @Override
                public void applying(String content, String images, long id) {
                    // The view model takes images before content, while the callback hands content
                    // first. The dialog closes at once, without waiting for the result that marks
                    // status 2.
                    viewModel.activeApply(images, content, id);
                    applyBonusDialog.dismiss();
                }
            });
            applyBonusDialog.show();
        }
    }

    /**
     * Started from the activity, so the picture comes back through MainActivity's request code 3
     * and DiscountsFg to onActivityResult here.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Picks from the external images collection, limited to image MIME types.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        getActivity().startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with returned data goes on; a path that cannot be resolved, or comes
        // back empty, stops here, so nothing is uploaded.
        if (requestCode == 3 && data != null) {
            String path = FileUtils.getRealPathFromUri(context, data.getData());
            if (path != null && !path.isEmpty()) {
                // The upload result comes back through uploadLiveData and goes to the open dialog.
                viewModel.uploadPic("file", path);
            }
        }
    }
}
