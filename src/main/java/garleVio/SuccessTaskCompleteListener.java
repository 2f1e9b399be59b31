package garleVio;

import tasks.NetworkType;
import tasks.RewardApi;

public final class SuccessTaskCompleteListener implements NetworkType {
    public final SuccessTaskListener parent;

    public SuccessTaskCompleteListener(SuccessTaskListener successTaskListener) {
        this.parent = successTaskListener;
    }

    @Override
    public final void onComplete(RewardApi task) {
        // Copies the task's outcome to the parent's resultTask. Cancellation is checked before
        // failure, since a canceled task carries no exception.
        if (task.isSuccessful()) {
            this.parent.resultTask.setResult(task.getResult());
        } else if (task.isCanceled()) {
            this.parent.resultTask.setCanceled();
        } else {
            this.parent.resultTask.setException(task.getException());
        }
    }
}
