package app.viewholder;

import app.functional.Function4;

/**
 * Stand-in for DslTabLayout's selector settings (DslSelectorConfig, not on Maven Central), under
 * the name the app's files use. selectionCallback is told (previous view, selected views,
 * reselect, fromUser) on every selection.
 */
public class BaseViewHolder {
    public Function4 selectionCallback;
}
