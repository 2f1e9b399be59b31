package contract;

import mvp.BaseView;

/**
 * Make screen.
 */
public interface MakeView extends BaseView<StringUtils> {
}
