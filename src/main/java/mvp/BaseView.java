package mvp;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a model holds as its view: the lifecycle owner its requests are observed on, and the
 * screen's activity. P is the model (presenter) type the view drives.
 */
public interface BaseView<P> {

    LifecycleOwner getLifecycleOwner();

    /**
     * An activity is its own lifecycle owner; fragments return their host activity instead.
     */
    default Activity getHostActivity() {
        return (Activity) getLifecycleOwner();
    }
}
