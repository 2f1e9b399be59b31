/*
 * Handles a tap on one recommendation. When the dialog has a listener, it hands the item's input
 * text to the RealPersonFragment behind that listener and opens the fragment's bottom dialog. In
 * every case it then dismisses the recommendation dialog.
 */
package app.dialog;

import app.home.make.RealPersonDismissCallback;
import app.home.make.RealPersonTaskCallback;

import android.view.View;

import com.bralarix.cn.data.entity.RecommendInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RecommendClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final RecommendInfo info;

    public RecommendClickListener(RecommendAdapter recommendAdapter, RecommendInfo recommendInfo) {
        this.adapter = recommendAdapter;
        this.info = recommendInfo;
    }

    @Override
    public void onClick(View view) {
        RandomRecommendDialog.ActionListener actionListener = this.adapter.dialog.listener;
        if (actionListener != null) {
            RecommendInfo recommendInfo = this.info;
            // The listener must be a RealPersonDismissCallback; any other ActionListener
            // implementation fails this cast with ClassCastException.
            RealPersonDismissCallback realPersonDismissCallback = (RealPersonDismissCallback) actionListener;
            RealPersonFragment realPersonFragment = realPersonDismissCallback.fragment;
            String str = recommendInfo.input;
            Disposable disposable = realPersonFragment.disposable;
            // Cancels a pending timer from an earlier tap, so only the latest pick reaches the
            // subscriber.
            if (!(disposable == null || disposable.isDisposed())) {
                realPersonFragment.disposable.dispose();
            }
            realPersonFragment.binding.inputView.setText("");
            // The input field is cleared at once, and the chosen text is delivered 100 ms later on
            // the main thread through RecommendPromptConsumer.
            Observable poller = Observable.timer(100L, TimeUnit.MILLISECONDS);
            Scheduler scheduler = AndroidSchedulers.mainThread();
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            realPersonFragment.disposable = poller.observeOn(scheduler).subscribe(new com.luck.picture.lib.RecommendPromptConsumer(realPersonFragment, str));
            // The bottom dialog is created once per fragment and then reused. Its callback is
            // replaced on every tap, and show() is skipped if the dialog is already visible.
            if (realPersonFragment.bottomDialog == null) {
                realPersonFragment.bottomDialog = new BottomDialog(realPersonFragment.requireActivity());
            }
            realPersonFragment.bottomDialog.callback = new RealPersonTaskCallback(realPersonFragment);
            if (!realPersonFragment.bottomDialog.isShowing()) {
                realPersonFragment.bottomDialog.show();
            }
        }
        // This runs even when no listener is set.
        this.adapter.dialog.dismiss();
    }
}
