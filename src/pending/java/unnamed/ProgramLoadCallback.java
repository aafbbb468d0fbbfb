/*
 * Callback that reacts to a loaded program or challenge: mode 0 expects a ProgramDTO and any other
 * mode a LoadChallengeDataResponse. A null result shows the owner's error dialog, with true for
 * programs and false for challenges; otherwise a message view for programId is shown. Every path
 * returns NoResult.INSTANCE.
 */
package unnamed;

import com.bravelio.sprk.services.program.ProgramDTO;

public final class ProgramLoadCallback implements ResultCallback2 {
    public final byte mode;
    public final LessonStepsAdapter owner;
    public final String programId;

    public ProgramLoadCallback(LessonStepsAdapter owner, String programId, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.programId = programId;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (mode) {
            case 0:
                // obj must match the mode's type, or the cast throws ClassCastException.
                ProgramDTO program = (ProgramDTO)obj;
                if (program == null) {
                    owner.showErrorDialog(true);
                } else {
                    MessageView.show(owner.context, null, programId, 5);
                }
                break;
            default:
                LoadChallengeDataResponse challengeData = (LoadChallengeDataResponse)obj;
                if (challengeData == null) {
                    owner.showErrorDialog(false);
                } else {
                    MessageView.show(owner.context, null, programId, 5);
                }
                break;
        }
        return NoResult.INSTANCE;
    }
}
