package selection;

import android.widget.CompoundButton;

/**
 * Keeps a compound button's checked state equal to its selected state.
 */
public final class SyncCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reverts user toggles; the second call changes nothing, so it stops there.
        buttonView.setChecked(buttonView.isSelected());
    }
}
