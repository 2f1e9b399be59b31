package app.viewholder;

import app.functional.Function3;
import app.functional.Function4;

/**
 * Stand-in for DslTabLayout's selector settings (DslSelectorConfig, not on Maven Central), under
 * the name the app's files use. selectionCallback is told (previous view, selected views,
 * reselect, fromUser) on every selection; onSelectionListChanged the same with indexes;
 * validator (view, index, select, fromUser) returning true refuses a change; applyState styles a
 * view (view, index, selected). At most maxCount and at least minCount views stay selected.
 */
public class BaseViewHolder {
    public Function4 selectionCallback = (previous, selected, reselect, fromUser) -> null;
    public Function4 onSelectionListChanged = (previous, selected, reselect, fromUser) -> null;
    public Function4 validator = (view, index, select, fromUser) -> Boolean.FALSE;
    public Function3 applyState = (view, index, selected) -> null;
    public int minCount = 1;
    public int maxCount = 1;
}
