package contract;

/**
 * Model of the feedback screen (FeedbackModel).
 */
public interface FeedbackViewModel {

    void submitFeedback(String contact, String content);
}
