/*
 * Tracks which visible children of a container are selected, counting a view's selected flag, or a
 * compound button's checked flag, as its state. refreshViews rebuilds the view list and must run
 * after container is set, since views starts empty and selectIndex rejects every index until it is
 * filled. attachListeners wires each child to a type-0 ClickDispatcher that calls selectIndex, and
 * dispatchViewStates pushes every view's state to the config's applyState hook. selectIndex
 * enforces minCount and maxCount, lets a validator keep other views selected, moves focusIndex to
 * the first selected index and notifies two callbacks.
 */
package selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import util.ParamChecks;
import app.functional.Function4;
import app.viewholder.BaseViewHolder;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionManager {
    /**
     * Holds minCount, maxCount, the validator, applyState and the two selection callbacks that
     * selectIndex and the click dispatcher consult.
     */
    public BaseViewHolder config;
    /**
     * May be null; refreshViews then leaves the view list empty and attachListeners wires nothing.
     */
    public ViewGroup container;
    public final SyncCheckListener checkListener;
    public final ClickDispatcher clickListener;
    /**
     * Index in views of the focused item, or -1. getSelectedViews and dispatchViewStates count it
     * as selected even when its flags are off.
     */
    public int focusIndex;
    /**
     * Reused buffers: each getter call clears and refills them, so a caller that keeps a returned
     * list sees it change on the next call.
     */
    public final ArrayList selectedIndexes;
    public final ArrayList selectedViews;
    /**
     * Visible children only, in child order, so an index here can differ from the child's index in
     * the container when some children are hidden.
     */
    public final ArrayList views;

    public static void setSelectedState(View view, boolean selected) {
        ParamChecks.checkNotNullParameter(view, "<this>");
        // setSelected runs before setChecked because SyncCheckListener copies the selected flag
        // into the checked flag; the other order would undo the new checked state.
        view.setSelected(selected);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(selected);
        }
    }

    public SelectionManager() {
        this.config = new BaseViewHolder();
        this.views = new ArrayList();
        this.selectedIndexes = new ArrayList();
        this.selectedViews = new ArrayList();
        this.clickListener = new ClickDispatcher(this, 0);
        this.checkListener = new SyncCheckListener();
        this.focusIndex = -1;
    }

    public final ArrayList getSelectedViews() {
        this.selectedViews.clear();
        Iterable items = this.views;
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            // The counter goes negative only if it wraps past Integer.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            View it = (View) item;
            // With focusIndex 2 and only view 0 flagged, this yields views 0 and 2 while
            // getSelectedIndexes yields just [0].
            if (isViewSelected(it) || index == this.focusIndex) {
                this.selectedViews.add(it);
            }
            index = nextIndex;
        }
        return this.selectedViews;
    }

    public final void selectIndex(int index, boolean select, boolean notify, boolean fromUser, boolean force) {
        // Copied because getSelectedIndexes returns a buffer that the calls below refill.
        List oldIndexes = CollectionsKt.toList(getSelectedIndexes());
        Integer firstOrNull = (Integer) CollectionsKt.firstOrNull(oldIndexes);
        // A true value here makes the callbacks fire below even when nothing changed.
        boolean wasSelected = !oldIndexes.isEmpty() && oldIndexes.contains(index);
        ArrayList views = this.views;
        boolean changed = true;
        // Applies the change; "changed" tells whether the request was accepted
        apply:
        {
            if (index >= 0 && index < views.size()) {
                ArrayList currentIndexes = getSelectedIndexes();
                ArrayList currentViews = getSelectedViews();
                if (!currentIndexes.isEmpty()) {
                    // Selecting first clears the flags of every other selected view, so only one
                    // view stays flagged. If the target was already selected, the request ends
                    // here as accepted.
                    if (select) {
                        Iterator it = currentIndexes.iterator();
                        while (it.hasNext()) {
                            int idx = ((Number) it.next()).intValue();
                            if (idx != index) {
                                setSelectedState((View) views.get(idx), false);
                            }
                        }
                        if (currentIndexes.contains(index)) {
                            break apply;
                        }
                    } else if (!currentIndexes.contains(index)) {
                        changed = false;
                        break apply;
                    }
                }
                // When selecting, the count is taken again after the loop above, so views just
                // cleared are not counted. When clearing, currentViews also counts the focused view.
                if (select ? getSelectedIndexes().size() + 1 <= this.config.maxCount
                        : currentViews.size() - 1 >= this.config.minCount) {
                    // With maxCount 1, no index remains after the clearing loop and 0 + 1 <= 1, so
                    // the target is flagged. With minCount 1 and one selected view, clearing gives
                    // 1 - 1 < 1 and is refused.
                    View targetView = (View) views.get(index);
                    setSelectedState(targetView, select);
                    // Each view that was selected before, the focused one included, is cleared and
                    // reported through applyState as unselected, unless the validator, asked with
                    // false as the wanted state, returns true to keep it.
                    for (View other : (ArrayList<View>) currentViews) {
                        int otherIndex = views.indexOf(other);
                        if (otherIndex != index) {
                            Function4 validator = this.config.validator;
                            Integer boxedIndex = otherIndex;
                            Boolean unselected = Boolean.FALSE;
                            if (!(Boolean) validator.invoke(other, boxedIndex, unselected, fromUser)) {
                                setSelectedState(other, false);
                                this.config.applyState.invoke(other, otherIndex, unselected);
                            }
                        }
                    }
                    // The target's applyState runs last, after the others have been reported.
                    this.config.applyState.invoke(targetView, index, select);
                    changed = true;
                } else {
                    changed = false;
                }
            } else {
                changed = false;
            }
        }
        // force lets a rejected request still notify, provided the index list changed.
        boolean proceed = changed || force;
        ArrayList newIndexes = getSelectedIndexes();
        // Whether the selected indexes differ from those before the change
        boolean differs = true;
        // Lists of different length differ; equal lengths are compared position by position, so
        // [1] and [2] differ.
        if (oldIndexes.size() == (newIndexes == null ? 0 : newIndexes.size())) {
            differs = false;
            Iterator it5 = oldIndexes.iterator();
            int ix = 0;
            while (it5.hasNext()) {
                Object oldValue = it5.next();
                int nextIx = ix + 1;
                if (ix < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Object newValue = newIndexes == null ? null : CollectionsKt.getOrNull(newIndexes, ix);
                if (!ParamChecks.areEqual(oldValue, newValue)) {
                    differs = true;
                    break;
                }
                ix = nextIx;
            }
        }
        // Returns without touching focusIndex when the request was rejected or left the indexes
        // equal, unless the index was already selected.
        if (!((differs && proceed) || wasSelected)) {
            return;
        }
        Integer firstOrNull2 = (Integer) CollectionsKt.firstOrNull(getSelectedIndexes());
        // Focus follows the first selected index, or -1 when none remain.
        this.focusIndex = firstOrNull2 == null ? -1 : firstOrNull2.intValue();
        if (notify) {
            // This is -1 when nothing was selected before; getOrNull then passes null as the
            // previous view.
            int previousIndex = firstOrNull == null ? -1 : firstOrNull.intValue();
            ArrayList selectedIndexes = getSelectedIndexes();
            ((Function4) this.config.selectionCallback).invoke(CollectionsKt.getOrNull(this.views, previousIndex),
                    getSelectedViews(), Boolean.valueOf(wasSelected), Boolean.valueOf(fromUser));
            ((Function4) this.config.onSelectionListChanged).invoke(Integer.valueOf(previousIndex),
                    selectedIndexes, Boolean.valueOf(wasSelected), Boolean.valueOf(fromUser));
        }
    }

    /**
     * Bits of mask override the arguments: 2 forces select to true, 4 forces notify to true and 8
     * forces fromUser to false, and force is always false. With mask 6 the call selects and
     * notifies whatever select and notify say.
     */
    public static void selectIndexDefault(SelectionManager selectionManager, int i, boolean select, boolean notify,
            boolean fromUser, int mask) {
        selectionManager.selectIndex(i, (mask & 2) != 0 ? true : select, (mask & 4) != 0 ? true : notify,
                (mask & 8) != 0 ? false : fromUser, false);
    }

    public final ArrayList getSelectedIndexes() {
        this.selectedIndexes.clear();
        Iterable items = this.views;
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (isViewSelected((View) item)) {
                this.selectedIndexes.add(Integer.valueOf(index));
            }
            index = nextIndex;
        }
        return this.selectedIndexes;
    }

    public static boolean isViewSelected(View view) {
        ParamChecks.checkNotNullParameter(view, "<this>");
        return view.isSelected() || ((view instanceof CompoundButton) && ((CompoundButton) view).isChecked());
    }

    public final void refreshViews() {
        // Hidden and gone children are left out, so indexes refer only to visible ones.
        this.views.clear();
        ViewGroup container = this.container;
        if (container != null) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    this.views.add(child);
                }
            }
        }
        int length = this.views.size();
        int focus = this.focusIndex;
        // A focus still in range is flagged as selected again if its flags were cleared;
        // focusIndex 3 with only two visible views drops to -1.
        if (focus >= 0 && focus < length) {
            if (!isViewSelected((View) this.views.get(focus))) {
                setSelectedState((View) this.views.get(this.focusIndex), true);
            }
        } else {
            this.focusIndex = -1;
        }
    }

    public final void dispatchViewStates() {
        // index and position count alike; each view gets applyState with true when it is focused
        // or flagged.
        int index = 0;
        Iterable items = this.views;
        int position = 0;
        for (Object item : items) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            View view = (View) item;
            boolean z = index == this.focusIndex || isViewSelected(view);
            this.config.applyState.invoke(view, Integer.valueOf(index), Boolean.valueOf(z));
            index++;
            position = nextPosition;
        }
    }

    /**
     * Wires every child, visible or not; the dispatcher ignores clicks from children that are
     * missing from views.
     */
    public final void attachListeners() {
        ViewGroup container = this.container;
        if (container != null) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child != null) {
                    child.setOnClickListener(this.clickListener);
                    // SyncCheckListener resets the checked flag to the selected flag, so tapping a
                    // compound button changes its state only through the click path into
                    // selectIndex.
                    if (child instanceof CompoundButton) {
                        ((CompoundButton) child).setOnCheckedChangeListener(this.checkListener);
                    }
                }
            }
        }
    }
}
