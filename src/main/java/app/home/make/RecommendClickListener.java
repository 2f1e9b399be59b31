/*
 * On a tap, cancels any still-running timer held in the activity's disposable field and clears the
 * prompt input. After 100 ms on the main thread, an ApplyInputConsumer receives the
 * recommendation's input. The new subscription is stored back in that field so the next tap can
 * cancel it.
 */
package app.home.make;

import android.view.View;

import actions.ApplyInputConsumer;
import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.ui.home.view.MakeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class RecommendClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final RecommendInfo info;

    public RecommendClickListener(RecommendAdapter recommendAdapter, RecommendInfo recommendInfo) {
        this.adapter = recommendAdapter;
        this.info = recommendInfo;
    }

    @Override
    public void onClick(View view) {
        MakeActivity makeActivity = this.adapter.activity;
        String input = this.info.input;
        Disposable current = makeActivity.disposable;
        // Disposing a still-active timer means rapid taps apply only the last tapped
        // recommendation's input.
        if (!(current == null || current.isDisposed())) {
            makeActivity.disposable.dispose();
        }
        makeActivity.binding.promptInput.setText("");
        // Apply the recommended input after a short delay on the main thread
        Observable timer = Observable.timer(100L, TimeUnit.MILLISECONDS);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The null check makes a missing main-thread scheduler fail with a clear message before
        // anything is subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        makeActivity.disposable = timer.observeOn(scheduler).subscribe(new ApplyInputConsumer(makeActivity, input));
    }
}
