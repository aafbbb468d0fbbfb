package unnamed;

public final class AnimationCallback implements AnimationUpdateListener {
    public final ActionOptions options;

    public AnimationCallback(ActionOptions actionOptions) {
        this.options = actionOptions;
    }

    @Override // unnamed.AnimationUpdateListener
    public final void onAnimationUpdate() {
        ActionOptions actionOptions = this.options;
        boolean atEnd = true;
        if (actionOptions.progress.getValue() != 1.0f) {
            atEnd = false;
        }
        // The drawable is invalidated only when progress reaches or leaves exactly 1.0, not on
        // every update.
        if (atEnd != actionOptions.finished) {
            actionOptions.finished = atEnd;
            actionOptions.drawable.invalidateSelf();
        }
    }
}
