/*
 * An immutable value holding the parameters of one request. equals, hashCode and toString each
 * cover all six fields. code and robot may be null, and the methods handle that, while programType
 * is dereferenced directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AiRequest {
    public final String code;
    public final boolean includeProgram;
    public final long promptId;
    public final String programType;
    public final String robot;
    public final long stepId;

    public AiRequest(final long stepId, final long promptId, final String code, final String programType, final String robot, final boolean includeProgram) {
        this.stepId = stepId;
        this.promptId = promptId;
        this.code = code;
        this.programType = programType;
        this.robot = robot;
        this.includeProgram = includeProgram;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AiRequest) {
            final AiRequest aiRequest = (AiRequest) o;
            // areEqual accepts null code or robot. programType.equals, however, is called on this
            // object's field, so a null programType here throws NullPointerException.
            if (this.stepId == aiRequest.stepId && this.promptId == aiRequest.promptId && Intrinsics.areEqual(this.code, aiRequest.code) && this.programType.equals(aiRequest.programType) && Intrinsics.areEqual(this.robot, aiRequest.robot) && this.includeProgram == aiRequest.includeProgram) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chain takes the fields in the same order as equals, with a multiplier of 31. A
        // null code or robot counts as 0, so equal objects always hash equally.
        final int longHash = ViewsAndCloseables.combineLongHash(java.lang.Long.hashCode(this.stepId) * 31, 31, this.promptId);
        final String code = this.code;
        final int combineStringHash = HashHelper.combineStringHash((longHash + ((code == null) ? 0 : code.hashCode())) * 31, 31, this.programType);
        final String robot = this.robot;
        int hashCode;
        if (robot != null) {
            hashCode = robot.hashCode();
        }
        else {
            hashCode = 0;
        }
        // The boolean is folded in last, after the running total is multiplied by 31.
        return (combineStringHash + hashCode) * 31 + java.lang.Boolean.hashCode(this.includeProgram);
    }

    @Override
    public final String toString() {
        // Labels follow the order of the constructor arguments. A null code is appended by
        // StringBuilder as the text "null".
        final StringBuilder startBuilder = StringHelper.startBuilder(this.stepId, "AiRequest(stepId=", ", promptId=");
        startBuilder.append(this.promptId);
        startBuilder.append(", code=");
        startBuilder.append(this.code);
        StringHelper.appendFields(startBuilder, ", programType=", this.programType, ", robot=", this.robot);
        startBuilder.append(", includeProgram=");
        startBuilder.append(this.includeProgram);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
