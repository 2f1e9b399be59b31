/*
 * Observer that dispatches on kind, with owner cast to the matching screen: 0 moves a MainActivity
 * to page index 3 and highlights the Mine tab, 1 finishes a LoginActivity, 2 reloads a
 * FilesFragment's history, and any other kind copies a MakeSameBean into a MidJourneyFragment's
 * form. That last path rewrites the prompt text, the size selection and the style selection, then
 * tells both adapters to redraw.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.entity.MakeSameBean;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                String str = (String) obj;
                mainActivity.binding.viewPager.setCurrentItem(3);
                mainActivity.resetTabSelection();
                mainActivity.binding.tabs.rbMine.setSelected(true);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) owner;
                Boolean bool = (Boolean) obj;
                loginActivity.finish();
                return;
            case 2:
                FilesFragment filesFragment = (FilesFragment) owner;
                String str2 = (String) obj;
                filesFragment.loadHistory(false);
                return;
            default:
                MidJourneyFragment midJourneyFragment = (MidJourneyFragment) owner;
                MakeSameBean makeSameBean = (MakeSameBean) obj;
                midJourneyFragment.getClass();
                // Beans of any type other than 6 are ignored, leaving the form untouched.
                if (makeSameBean.getType() == 6) {
                    midJourneyFragment.binding.promptText.setText(makeSameBean.getName());
                    // Each size item is selected only if its name equals the bean's size, so a
                    // size not in the list leaves every item deselected.
                    for (int i4 = 0; i4 < midJourneyFragment.sizeItems.size(); i4++) {
                        midJourneyFragment.sizeItems.get(i4).isSelect = midJourneyFragment.sizeItems.get(i4).name.equals(makeSameBean.getSize());
                    }
                    // Adapters are notified after the flags change so the lists redraw with the
                    // new selection.
                    midJourneyFragment.sizeAdapter.notifyDataSetChanged();
                    // Example: styles A, B, C with bean style B give selectedIndex 1, with only B
                    // flagged.
                    for (int i5 = 0; i5 < midJourneyFragment.styleItems.size(); i5++) {
                        if (midJourneyFragment.styleItems.get(i5).getStyleName().equals(makeSameBean.getStyle())) {
                            // When no style matches, selectedIndex keeps its old value. When
                            // several match, it ends on the last one.
                            midJourneyFragment.selectedIndex = i5;
                            midJourneyFragment.styleItems.get(i5).isSelect = true;
                        } else {
                            midJourneyFragment.styleItems.get(i5).isSelect = false;
                        }
                    }
                    midJourneyFragment.styleAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    public ResultObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
