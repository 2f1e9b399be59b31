package contract;

import mvp.BaseView;

/**
 * Feedback screen.
 */
public interface FeedbackView extends BaseView<FeedbackViewModel> {
}
