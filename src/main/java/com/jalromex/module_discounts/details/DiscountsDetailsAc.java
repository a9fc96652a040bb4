/*
 * Shows the details of one promotion: its banner, HTML text in a WebView, title, date range and a
 * bottom action button. The promotion comes either from the parcelable "obj" extra or, when an
 * "id" extra is given or the template is "20", from the view model's list, where the item with the
 * matching id is bound once discountsLiveData fires. The button's label and click action depend on
 * the type id, state and apply statuses. A click can activate a slot, open a customer-service chat
 * or link, or open ApplyBonusDialog. The dialog's image pick runs through a permission request,
 * the picker result and an upload, and the uploaded url returns to the dialog through
 * uploadLiveData. Success signals from the apply and slot requests update the held promotion and
 * the state text in place, and onDestroy tears down the WebView.
 */
package com.jalromex.module_discounts.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.ConfigRes;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_util.FileUtils;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_discounts.BR;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.databinding.AcDiscountsDetailsBinding;
import com.jalromex.module_discounts.dialog.ApplyBonusDialog;

public class DiscountsDetailsAc extends BaseMvvmAc<AcDiscountsDetailsBinding, DiscountsDetailsViewModel> {
    /**
     * Promotion currently on screen; bindData sets it, and the apply and slot observers change its
     * statuses so that later clicks see the new values.
     */
    private DiscountsRes res;
    /**
     * Id from the "id" extra, or -1 when that extra is absent; each item delivered by
     * discountsLiveData is compared with it to choose the one to bind.
     */
    private long id;
    /**
     * Holds the WebView created by the latest bindData call, so onDestroy can clear, detach and
     * destroy it.
     */
    private WebView webView;
    /**
     * Null until the apply dialog is first opened; uploaded image urls are forwarded to it.
     */
    ApplyBonusDialog applyBonusDialog;



    public static void launch(Activity activity, DiscountsRes res, View view) {
        // The "image" transition name pairs the clicked view with the shared element of the same
        // name in the details layout.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,view,"image");
        Intent intent = new Intent(activity, DiscountsDetailsAc.class);
        intent.putExtra("obj", res);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
        activity.getWindow().setEnterTransition(null);
    }

    public static void launch(Activity activity, DiscountsRes res) {
        Intent intent = new Intent(activity, DiscountsDetailsAc.class);
        intent.putExtra("obj", res);
        activity.startActivity(intent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so the title is applied again each time the screen comes back to the
        // foreground.
        viewModel.setTitleText(getString(R.string.discount_details));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_discounts_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        // Example: launched with id 42, the list is requested and the item whose id is 42 gets
        // bound; launched without an id, -1 selects the parcel path.
        id = getIntent().getLongExtra("id", -1);
        if (id == -1) {
            res = getIntent().getParcelableExtra("obj");
            // Template "20" records are fetched again and bound from the list by id rather than
            // from the parcel; res then holds the bound item.
            if ("20".equals(res.getTemplate_id())) {
                id = res.getId();
                viewModel.listDiscounts(0,true);
            } else {
                bindData(res);
            }
        } else {
            viewModel.listDiscounts(0,true);
        }
        // Observers are registered after the request is sent; results arrive through postValue and
        // LiveData keeps the latest value, so they are still delivered.
        initObserve();
    }

    private void initObserve() {
        // A null list, sent on request error, or a list with no matching id leaves the screen
        // unbound.
        viewModel.discountsLiveData.observe(this, all -> {
            if (all == null) {
                return;
            }
            for (DiscountsRes item : all) {
                if (item.getId() == id) {
                    bindData(item);
                    break;
                }
            }
        });

        // If no dialog has been opened, the uploaded url is dropped.
        viewModel.uploadLiveData.observe(this, url -> {
            if (applyBonusDialog != null) {
                applyBonusDialog.addImages(url);
            }
        });

        viewModel.applyLiveData.observe(this, unused -> {
            if (res != null) {
                res.setApply_status(2);  // apply not approved yet
                binding.tvState.setText(getApplyText(res.getApply_status()));
            }
        });

        // Setting the recharge status to 1 makes the next click skip activeSlot, because that
        // branch needs a status below 1.
        viewModel.slotLiveData.observe(this,unused ->{
            if (res != null) {
                res.setRecharge_apply_status(1);
            }
            binding.tvState.setText(getString(R.string.Applied_successfully));

        });
    }

    public void jumpUriToBrowser(String url) {
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
        }
    }


    private void bindData(DiscountsRes res) {
        if (res != null) {
            this.res = res;
            if ("20".equals(res.getTemplate_id())) {
                binding.llNormal.setVisibility(View.GONE);
                binding.llRecharge.setVisibility(View.VISIBLE);
                // stripTrailingZeros with toPlainString shows 10.500 as "10.5" and 100.00 as
                // "100", not "1E+2".
                binding.tvRewardsAvailable.setText(res.getProfit().stripTrailingZeros().toPlainString());
                binding.tvRechargeAmount.setText(res.getRecharge().stripTrailingZeros().toPlainString());
            }

            GlideUtil.getInstance().loadImage(binding.ivBanner, res.getImg());
            // Each call builds a new WebView and adds it to webContent, and the field then points
            // to it.
            webView = new WebView(getApplication());
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // Text is wrapped in white because the WebView background is made transparent just
            // below. Passed as is, so a "#" or "%" in it stays text.
            webView.loadDataWithBaseURL(null, "<font color=\"white\">" + res.getText() + "</font>", "text/html", "UTF-8", null);
            webView.setBackgroundColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            // Link taps inside the promotion text are not loaded in the WebView; returning true
            // consumes them after jumpUriToBrowser tries an external browser, and any exception it
            // throws is ignored.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        jumpUriToBrowser(request.getUrl().toString());
                    } catch (Exception e) {
                    }
                    return true;
                }
            });
            binding.webContent.addView(webView);
            binding.tvTitle.setText(res.getTitle());
            binding.tvDate.setText(res.getStart_time() + "-" + res.getEnd_time());



           // Branch order sets priority: type 7 is judged only by its recharge status, so a type 7
           // promotion in state "apply" shows "Apply Now" and not its apply status.
           if((res.getType_id()==7) && (res.getRecharge_apply_status() < 1)) {
               showBottomText(getString(R.string.Apply_Now), R.mipmap.pass_icon, binding.tvState, binding.ivStateIcon);
            }else if(res.getType_id() == 7 && (res.getRecharge_apply_status() > 0)){
               showBottomText(getString(R.string.Applied_successfully), R.mipmap.pass_icon, binding.tvState, binding.ivStateIcon);

            }else if ("contact".equals(res.getState()) && res.getType_id()==4) {
                showBottomText(getString(R.string.discount_cs), R.mipmap.cs_icon, binding.tvState, binding.ivStateIcon);
            } else if ("apply".equals(res.getState())) {
                showBottomText(getApplyText(res.getApply_status()), R.mipmap.pass_icon, binding.tvState, binding.ivStateIcon);
                // Status 0 gets a greyed look, with the icon hidden, a grey background and dark
                // text; clicking it does nothing, as only status 3 opens the dialog.
                if (res.getApply_status()==0){
                    binding.ivStateIcon.setVisibility(View.GONE);
                    binding.llOption.setBackgroundResource(R.drawable.shape_solid_bbc0d0_5r);
                    binding.tvState.setTextColor(getResources().getColor(R.color.black_30333a));
                }
            } else if ("manual".equals(res.getState()) || "manual".equals(res.getIssue_mode())) {
                showBottomText(getString(R.string.Claim_via_inbox), R.mipmap.pass_icon, binding.tvState, binding.ivStateIcon);
            } else {
                showBottomText(getString(R.string.No_application_required), R.mipmap.pass_icon, binding.tvState, binding.ivStateIcon);
            }


            // This lambda uses the parameter res, which is the same object as the field, so status
            // changes made by the observers are seen here; clicks that match none of the three
            // cases do nothing.
            binding.llOption.setOnClickListener(v -> {
                if(res.getType_id() == 7 && res.getRecharge_apply_status() < 1){
                    viewModel.activeSlot();
                } else if ("contact".equals(res.getState()) && res.getType_id() == 4) {
                    // With no link, chat starts with the code from the stored config; without a
                    // stored config the click does nothing.
                    if(StringUtils.isEmpty(res.getLink())) {
                        ConfigRes config = MMkvHelper.getInstance().getConfig();
                        if(config != null){
                            startChat(config.getKefu_code());
                        }
                    } else {
                        RouterUtil.launchWeb(res.getLink());
                    }

                } else if ("apply".equals(res.getState()) && res.getApply_status() == 3) {
                    // A fresh dialog is created on each click, bound to this promotion's id.
                    applyBonusDialog = new ApplyBonusDialog(DiscountsDetailsAc.this, res.getId());
                    applyBonusDialog.setApplyBonusCallback(new ApplyBonusDialog.ApplyBonusCallback() {
                        @Override
                        public void selectedPic() {
                            selectedImage();
                        }

                        @Override
                        public void applying(String content, String images, long id) {
                            viewModel.activeApply(images, content, id);
                            // The dialog closes once the request is sent, before its result is
                            // known; the state text changes only on success.
                            applyBonusDialog.dismiss();
                        }

                    });
                    applyBonusDialog.show();
                }
            });
        }
    }

    public void selectedImage() {
        // The picker is opened from getPermissionSuccess, not from here.
        requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void getPermissionSuccess() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 3 is what onActivityResult matches to route the result to the upload.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // The result code is not checked; a result without data is skipped.
                if (data != null) {
                    uploadPickedImage(data);
                }
                break;
        }
    }

    private void uploadPickedImage(Intent data) {
        String picPath = FileUtils.getRealPathFromUri(this, data.getData());
        // A null or empty path from the uri skips the upload.
        if (picPath != null && !"".equals(picPath)) {
            viewModel.uploadPic("file", picPath);
        }
    }

    private String getApplyText(int status) {  //0未满足提升条件，1已领取，2审核中，3领取
        // Any value other than 0, 1 or 2, including 3, gets the apply-for-bonus text.
        if (status == 0)
            return getString(R.string.Unable_promotion);
        else if (status == 1)
            return getString(R.string.Received);
        else if (status == 2)
            return getString(R.string.Application_pending_approval);
        else
            return getString(R.string.Apply_for_bonus);
    }

    private void showBottomText(String text, int imgId, TextView tv, ImageView iv) {
        iv.setImageResource(imgId);
        tv.setText(text);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads a blank page and clears the in-memory cache (false leaves disk files) and
            // history, then detaches the view from its parent before destroy; only the WebView
            // from the last bind is handled here.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearCache(false);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


}
