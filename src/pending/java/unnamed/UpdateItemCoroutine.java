/*
 * A coroutine body that writes edited fields back into a cached program entry of a
 * ChallengeViewModel and then signals the change. invoke builds a fresh copy bound to the given
 * completion through create and runs its body at once with Unit. Each call therefore works on its
 * own instance while reusing the captured values.
 */
package unnamed;

import kotlin.ResultKt;

public final class UpdateItemCoroutine extends SuspendBlock implements BinaryCallback {
    public final ChallengeViewModel viewModel;
    public final long itemId;
    public final String name;
    public final String label;
    public final String path;
    public final boolean enabled;
    public final long stampId;

    public UpdateItemCoroutine(final ChallengeViewModel viewModel, final long itemId, final String name, final String label, final String path, final boolean enabled, final long stampId, final CoroutineContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.name = name;
        this.label = label;
        this.path = path;
        this.enabled = enabled;
        this.stampId = stampId;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        TaskScope taskScope = (TaskScope) scope;
        UpdateItemCoroutine coroutine = (UpdateItemCoroutine) this.create((CoroutineContinuation) completion, taskScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(final CoroutineContinuation completion, final Object scope) {
        return new UpdateItemCoroutine(this.viewModel, this.itemId, this.name, this.label, this.path, this.enabled, this.stampId, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        ChallengeViewModel model = this.viewModel;
        long id;
        // The cache is keyed by the boxed item id; with no cached entry, nothing is changed and no
        // change is signalled.
        final ProgramEntry entry = (ProgramEntry) model.answerCache.get(new Long(id = this.itemId));
        UnitValue unit = UnitValue.INSTANCE;
        if (entry == null) {
            return unit;
        }
        entry.name = this.name;
        entry.label = this.label;
        entry.path = this.path;
        // The entry stops counting as pending once these values are written.
        entry.isPending = false;
        boolean isEnabled = entry.isEnabled = this.enabled;
        // The entry is outdated only when it is enabled and its stamp is below the model's last
        // challenge id. Stamp 5 with lastChallengeId 7 is outdated if enabled, but not when
        // disabled or when the stamp is 7 or more.
        entry.isOutdated = this.stampId < model.lastChallengeId && isEnabled;
        // Listeners on lessonState are told which id changed, after every field above has been
        // set.
        model.lessonState.notifyChange(new Long(id));
        return unit;
    }
}
