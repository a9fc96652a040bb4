package com.jalromex.module_mine.feedback.list;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

import java.util.List;

/**
 * The user's feedback, ten a page: a refresh asks for page 1, a load-more for the next one.
 */
public class FeedBackListRepository extends BaseModel {

    private int page = 1;

    public void feedBackList(boolean isRefresh, ApiCallback<List<Feedback>> callback) {
        page = isRefresh ? 1 : page + 1;
        ApiUtil.getUserApi().feedBackList(page, 10).enqueue(callback);
    }
}
