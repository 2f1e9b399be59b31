package mvp;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a model holds as its view: the lifecycle owner its requests are observed on, and the
 * screen's activity. P is the model (presenter) type the view drives.
 */
public interface BaseView<P> {

    LifecycleOwner getLifecycleOwner();

    /**
     * The activity itself, or a fragment's host activity.
     */
    default Activity getHostActivity() {
        LifecycleOwner owner = getLifecycleOwner();
        return owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
    }
}
