/*
 * Holds the promotion tab's state and fills it from repository callbacks. Banner lists and the
 * rule item go out through LiveData that the fragment observes. The referral code, link, share
 * text and report figures sit in ObservableFields bound by the layout, starting at "0" or empty.
 * LiveData is updated with postValue, which may be called from any thread the callbacks run on.
 * Only the report and bind requests drive the loading indicator, and a successful bind re-runs
 * getBanner so the carousel is reloaded.
 */
package com.jalromex.module_mine.agent.tab1;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_api.res_data.MarkerLink;
import com.jalromex.module_base.base_api.res_data.ReportPromote;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

public class PromoteViewModel extends BaseViewModel<PromoteRepository> {

    /**
     * Posted by getBanner, both on load and again after a successful bind.
     */
    public MutableLiveData<List<BannerRes>> bannerLiveData = new MutableLiveData<>();
    public ObservableField<String> amount = new ObservableField<>("0");
    public ObservableField<String> rech_num = new ObservableField<>("0");
    public ObservableField<String> reg_num = new ObservableField<>("0");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> h5_url = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");
    /**
     * Fed from the rule object inside each report response.
     */
    public MutableLiveData<BannerRes> ruleLiveData = new MutableLiveData<>();


    public PromoteViewModel(Application application) {
        super(application);
    }

    public void getBanner() {
        model.getBanner(new ApiCallback<List<BannerRes>>() {
            @Override
            public void onSuccess(ApiResponse<List<BannerRes>> response) {
                // The data may itself be null, and it is posted as it is.
                bannerLiveData.postValue(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Posting null instead of skipping the update lets the observer hide a card that
                // an earlier request had shown.
                bannerLiveData.postValue(null);
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void directNotice() {
        // Every callback is empty, so neither the result nor a failure reaches the UI.
        model.directNotice(new ApiCallback<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {

            }
        });
    }

    public void getPromoteText() {
        model.getPromoteText(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(ApiResponse<JsonObject> response) {
                // A missing "text" key makes get return null, so getAsString throws a
                // NullPointerException that the catch absorbs.
                try {
                    if (response.getData()!=null)
                        text.set(response.getData().get("text").getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // text keeps its previous value, as on a missing key.
            }

            @Override
            public void onStart() {

            }
        });
    }

    public void directBind(String refCode) {
        model.directBind(refCode,new ApiCallback<Object>() {
            @Override
            public void onStart() {
                // The loading indicator stays up for the whole request and is hidden on both
                // success and error.
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // The server's message is shown as a toast whether or not the binding succeeded.
                MyToast.makeText(getApplication(),response.getErrorMsg()).show();
                if (response.getCode()==0){
                    // Code 0 counts as success; reloading the banners refreshes the carousel after
                    // the binding changes.
                    getBanner();
                }
                onHideLoading();
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }

    public void getMarkerLink() {
        model.getMarkerLink(new ApiCallback<MarkerLink>() {
            @Override
            public void onSuccess(ApiResponse<MarkerLink> response) {
                if (response.getData()!=null){
                    // The response wraps a second MarkerLink, and the fields are read from its
                    // marker_link member.
                    MarkerLink data = response.getData().getMarker_link();
                    // Only the first URL is kept; with an empty list neither the code nor the link
                    // changes, so the code is never set without a link.
                    if (data.getH5_url().size()>0) {
                        code.set(data.getCode());
                        h5_url.set(data.getH5_url().get(0));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * day is passed through as the report's period type; the fragment sends 1 on load and whatever
     * its handler receives later.
     */
    public void getReportPromote(int day) {
        model.getReportPromote(day,new ApiCallback<ReportPromote>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<ReportPromote> response) {
                if (response.getData()!=null){
                    ReportPromote data = response.getData();
                    amount.set(data.getAmount());
                    // Counts are turned into text for the bindings; for example, a reg_num of 12
                    // becomes "12", while amount is already a string.
                    rech_num.set(String.valueOf(data.getRech_num()));
                    reg_num.set(String.valueOf(data.getReg_num()));
                    // Posting the rule here means the rule card refreshes with every report
                    // request, including period changes.
                    ruleLiveData.postValue(data.getRule());
                }
                // The indicator is hidden even when data is null, so it is cleared after any
                // successful reply.
                onHideLoading();
            }

            @Override
            public void onError(Throwable e) {
                onHideLoading();
            }
        });
    }

}
