/*
 * Screen for sending feedback with a type, a description, a phone number, uploaded pictures and an
 * image captcha. A picture travels from a grid tap through a storage permission request, the
 * system picker and a view-model upload, and each uploaded path arrives on uploadLiveData and is
 * inserted ahead of the add-picture placeholder. The captcha is fetched in initData and again on
 * demand, and its token is kept for submitting. apply validates the fields, joins the uploaded
 * paths and hands everything to the view model, whose feedBackLiveData then opens the success
 * screen.
 */
package com.jalromex.module_mine.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_base.adapters.SimpleAdapter;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.ItemImages;
import com.jalromex.module_base.base_util.Base64BitmapUtil;
import com.jalromex.module_base.base_util.FileUtils;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.adapters.RvFeedBackAdapter;
import com.jalromex.module_mine.databinding.AcFeedBackBinding;
import com.jalromex.module_mine.feedback.list.FeedBackListAc;
import com.jalromex.module_mine.feedback.success.FeedBackSuccessAc;
import com.jalromex.widget.popwindow.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedBackAc extends BaseMvvmAc<AcFeedBackBinding, FeedBackViewModel> {

    /**
     * Grid items: type 0 is the add-picture placeholder added by addImage and type 1 is an
     * uploaded image; uploads go in at index 0, so the placeholder stays last.
     */
    private List<ItemImages> itemImagesList = new ArrayList<>();
    private RvFeedBackAdapter rvFeedBackAdapter;


    private CustomPopWindow mFilterPop;
    private SimpleAdapter simpleAdapter;
    private View contentView;
    /**
     * Labels of the feedback types; their order fixes the type number sent, since the chosen index
     * plus one becomes feedBackType.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Defaults to 1, matching the first entry, which initViews also selects.
     */
    private int feedBackType = 1;
    private String images = "";
    /**
     * Token from the latest captcha response; each new captcha replaces it, and it is sent
     * together with the typed code.
     */
    private String token = "";

    /**
     * Starts this screen from any Context, with no extras in the Intent.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FeedBackAc.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();

        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);
        binding.topBar.tvRight.setText(getString(R.string.My_Feedback));
        binding.setEventHandlers(new FeedBackEvent());
        setWhiteTopBar();
        // The placeholder is added before the adapter is built, so the grid starts with the
        // add-picture cell.
        addImage();

        rvFeedBackAdapter = new RvFeedBackAdapter(itemImagesList);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(rvFeedBackAdapter);

        // Tapping the placeholder starts the picture flow, and tapping an uploaded image removes
        // it; the placeholder is type 0, so it can never be removed this way.
        rvFeedBackAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemImagesList.get(position).getType() == 0) {
                selectedPic();
            } else {
                itemImagesList.remove(position);
                rvFeedBackAdapter.notifyDataSetChanged();
            }
        });

        binding.topBar.tvRight.setOnClickListener(view -> FeedBackListAc.launch(FeedBackAc.this));
        // initFeedBackData must run before setProblemClassification(0), which reads data.get(0)
        // and would throw IndexOutOfBoundsException on an empty list.
        initObserve();
        initFeedBackData();
        bindEvent();
        setProblemClassification(0);
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for the first captcha; the answer is handled by the loginCaptchaImageData observer.
        viewModel.captchaImage();
    }

    private void initFeedBackData() {
        data.add(getString(R.string.Suggest_Feedback));
        data.add(getString(R.string.Report_with_reward));
        data.add(getString(R.string.BUG_feedback));
        data.add(getString(R.string.Other));
    }

    private void bindEvent() {
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter only reports the length, e.g. 42 characters show "42/3000"; nothing
                // here stops typing past 3000.
                int length = charSequence.toString().length();
                binding.tvLength.setText(length + "/3000");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initFeedBackView() {
        // The popup content and its adapter are rebuilt on every opening over the same data list;
        // tapping a row sets the type and closes the popup if one exists.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_common_layout, null, false);
        RecyclerView rvFilter = contentView.findViewById(R.id.rv_filter);
        simpleAdapter = new SimpleAdapter(data);
        rvFilter.setHasFixedSize(true);
        rvFilter.setAdapter(simpleAdapter);
        simpleAdapter.setOnItemClickListener((adapter, view, position) -> {
            setProblemClassification(position);
            if (mFilterPop != null) {
                mFilterPop.dissmiss();
            }
        });
    }

    private void setProblemClassification(int position) {
        // Maps the index to a 1-based type: choosing the third entry (index 2) sends type 3.
        feedBackType = position + 1;
        binding.tvAccountHit.setVisibility(View.VISIBLE);
        binding.textInputAccount.setText(data.get(position));
    }

    private void showFeedBackMethodPop() {
        initFeedBackView();
        mFilterPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        // Shown directly below the type selector row, at full width.
        mFilterPop.showAsDropDown(binding.llFeedBack, 0, 0);
    }


    private void initObserve() {
        viewModel.uploadLiveData.observe(this, path -> {
            // Index 0 keeps the placeholder at the end of the grid, and notifyDataSetChanged
            // redraws the whole grid.
            itemImagesList.add(0, new ItemImages(1, path));
            rvFeedBackAdapter.notifyDataSetChanged();
        });
        viewModel.feedBackLiveData.observe(this, v -> FeedBackSuccessAc.launch(context));

        // Each captcha response replaces the token, so the token sent belongs to the most recently
        // received image.
        viewModel.loginCaptchaImageData.observe(this, res -> {
            token = res.getToken();
            showImageCodeView(res.getImages());
        });
    }


    private void showImageCodeView(String encodedImage) {
        // If decoding yields null, the previous captcha image stays on screen.
        Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(encodedImage);
        if (bitmap != null) {
            binding.ivImageCode.setImageBitmap(bitmap);
        }
    }


    /**
     * Handlers attached to the layout through binding.setEventHandlers in initViews.
     */
    public class FeedBackEvent extends EventHandlers {
        //提交意见
        public void submitApply() {
            apply();
        }

        //意见类型选择器
        public void showTypePop() {
            showFeedBackMethodPop();
        }

        //获取验证码
        public void changeCode() {
            // A new captcha replaces both the shown image and the stored token through the
            // observer.
            viewModel.captchaImage();
        }
    }

    public void selectedPic() {
        // Only asks for storage access; opening the picker is left to getPermissionSuccess.
        requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void getPermissionSuccess() {
        // The list also counts the placeholder, so the picker opens only while fewer than five
        // uploaded images are listed.
        if (itemImagesList.size() >= 6) {
            return;
        }
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent stops here; the request and result codes are not checked.
        if (data == null) {
            return;
        }
        uploadPickedImage(data);
    }

    private void uploadPickedImage(Intent data) {
        // Resolves the picked content Uri to a file path, and a null or empty path starts no
        // upload.
        String imagePath = FileUtils.getRealPathFromUri(this, data.getData());
        if (imagePath != null && !"".equals(imagePath)) {
            viewModel.uploadPic("file", imagePath);
        }
    }

    public void apply() {
        String content = binding.etReason.getText().toString();
        // Descriptions shorter than 15 characters, empty ones included, stop here with a toast.
        if (content.isEmpty() || content.length() < 15) {
            MyToast.makeText(this, getString(R.string.description_less_than_15_words)).show();
            return;
        }
        // etPhone's getText already yields a String, so unlike the other fields no toString is
        // needed.
        String phone = binding.etPhone.getText();
        if (phone.isEmpty()) {
            MyToast.makeText(this, getString(R.string.your_phone_number)).show();
            return;
        }
        String imageCode = binding.etImageCode.getText().toString();
        if (imageCode.isEmpty()) {
            MyToast.makeText(this, getString(R.string.login_input_verification_code)).show();
            return;
        }
        // Rebuild the image list on every submit so repeated attempts don't accumulate
        images = "";
        // Placeholder items are skipped; e.g. uploaded paths a and b in list order build "a,b,".
        for (ItemImages itemImages : itemImagesList) {
            if (itemImages.getType() != 0) {
                images += itemImages.getSrc() + ",";
            }
        }

        // Drops the trailing comma to give "a,b"; with no uploads images stays empty.
        if (!images.isEmpty()) {
            images = images.substring(0, images.length() - 1);
        }

        // The outcome is reported through feedBackLiveData, which opens the success screen.
        viewModel.feedback(feedBackType, content, phone, images, imageCode, token);
    }


    private void addImage() {
        // Type 0 with an empty source marks the add-picture cell, which is never included in the
        // submitted images.
        itemImagesList.add(new ItemImages(0, ""));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_feed_back;
    }

    @Override
    protected int initVariableId() {
        // Id of the data-binding variable that receives the view model.
        return BR.viewModel;
    }

}
