/*
 * Sends the user's feedback to the server and, once the request completes, shows a toast and
 * closes the feedback screen. The LiveData from the repository's API is observed with the attached
 * view as lifecycle owner, so activityView must be set to a FeedbackActivity before submitFeedback
 * is called.
 */
package com.bralarix.cn.ui.mine.model;

import repository.ConfigRepository;
import callback.ApiCallback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.ui.mine.view.FeedbackActivity;

import java.util.HashMap;

import contract.FeedbackView;
import contract.FeedbackViewModel;

public class FeedbackModel extends BaseViewModel implements FeedbackViewModel {

    public final ConfigRepository repository;
    public FeedbackView activityView;

    public FeedbackModel(@NonNull Application application) {
        super(application);
        repository = new ConfigRepository();
    }

    @Override
    public final void submitFeedback(String contact, String content) {
        // The request body has three string fields, and feedbackType is always sent as "2".
        HashMap<String, String> map = new HashMap<>(1);
        map.put("contact", contact);
        map.put("feedbackContent", content);
        map.put("feedbackType", "2");
        LiveData<ApiResponse<String>> listLiveData = repository.getApi().addUserFeedback(map);
        // The view is cast to FeedbackActivity both here and in onComplete, so any other
        // FeedbackView implementation throws ClassCastException.
        listLiveData.observe((FeedbackActivity) activityView, new BaseObserver<>(new ApiCallback(){

            @Override
            public final void onSuccess(Object o) {
                ApiResponse apiResponse = (ApiResponse) o;
                apiResponse.getMsg();
            }

            @Override
            public final void onComplete() {
                // Closing runs in the completion callback: it shows a string resource as a toast
                // and then finishes the activity.
                FeedbackActivity activity = (FeedbackActivity) activityView;
                activity.showToast(activity.getString(2131820971));
                activity.finish();
            }

        }));
    }


}
