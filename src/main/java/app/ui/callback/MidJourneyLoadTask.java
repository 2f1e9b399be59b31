/*
 * Background step that fetches MidJourney progress projects from the activity's presenter, then
 * posts a MidJourneySubmitTask carrying that list and the chosen index to the UI thread.
 */
package app.ui.callback;

import util.ActivityUtils;

import com.bralarix.cn.ui.MidJourneySelectActivity;

public final class MidJourneyLoadTask implements Runnable {
    public final MidJourneySelectActivity activity;
    public final int index;

    @Override
    public final void run() {
        MidJourneySelectActivity midJourneySelectActivity = this.activity;
        int i = this.index;
        midJourneySelectActivity.getClass();
        // Any exception from the fetch or the post is swallowed and nothing further happens.
        try {
            ActivityUtils.runOnUiThread(new MidJourneySubmitTask(midJourneySelectActivity, midJourneySelectActivity.presenter.getMjProgressProjects(), i));
        } catch (Exception unused) {
        }
    }

    public MidJourneyLoadTask(MidJourneySelectActivity midJourneySelectActivity, int i) {
        this.activity = midJourneySelectActivity;
        this.index = i;
    }
}
