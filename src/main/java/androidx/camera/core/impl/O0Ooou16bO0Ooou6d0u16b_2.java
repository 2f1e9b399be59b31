package androidx.camera.core.impl;

import app.home.make.UploadCallback;
import app.home.make.PollObserver;

import androidx.camera.core.O0Oo0u169O0Oo0uc92u169_2;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.ui.home.view.MakeActivity;

import util.ActivityUtils;

/**
 * Casts depend on kind. 1 takes ProjectRepo and String, 2
 * UploadCallback and String, and any other kind UploadObserver and ApiResponse.
 */
public final class O0Ooou16bO0Ooou6d0u16b_2 implements Runnable {
    public final Object O0O0oŦO0O0oࢼŦ;

    public final Object O00ooťO00ooӂť;
    public final int O000oŠO000o͗Š;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.O000oŠO000o͗Š) {
            // Kind 0 was a CameraX internal (DeferrableSurface's termination lambda); nothing in the
            // app creates it and CameraX is not in the build.
            case 1:
                ProjectRepo.runUpdateImageSuccess((ProjectRepo) this.O0O0oŦO0O0oࢼŦ, (String) this.O00ooťO00ooӂť);
                return;
            case 2:
                UploadCallback uploadCallback = (UploadCallback) this.O0O0oŦO0O0oࢼŦ;
                String str = (String) this.O00ooťO00ooӂť;
                MakeActivity makeActivity = uploadCallback.activity;
                // imageUrl must be set before submit() so the submission uses the uploaded
                // address.
                makeActivity.imageUrl = str;
                makeActivity.submit();
                return;
            default:
                PollObserver uploadObserver = (PollObserver) this.O0O0oŦO0O0oࢼŦ;
                ApiResponse apiResponse = (ApiResponse) this.O00ooťO00ooӂť;
                // Re-wraps the pair as a kind 2 runnable and posts it through ActivityUtils rather
                // than handling it here.
                ActivityUtils.runOnUiThread(new O0Oo0u169O0Oo0uc92u169_2(uploadObserver, apiResponse, 2));
                return;
        }
    }

    /**
     * first is stored in O0O0oŦO0O0oࢼŦ and second in O00ooťO00ooӂť, matching the casts in run().
     */
    public O0Ooou16bO0Ooou6d0u16b_2(Object first, Object second, int kind) {
        this.O000oŠO000o͗Š = kind;
        this.O0O0oŦO0O0oࢼŦ = first;
        this.O00ooťO00ooӂť = second;
    }
}
