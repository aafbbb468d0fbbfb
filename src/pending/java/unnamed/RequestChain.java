/*
 * Factory holding a TempFileSet, a path value, and two stages with five list values, all taken
 * from the constructor; create returns null without reading any of them or its own arguments.
 */
package unnamed;

public final class RequestChain
implements ActionFactory {
    public final TempFileSet config;
    public final ud pathValue;
    public final Stage stage;
    public final ListValue listValue;
    public final Stage secondStage;
    public final ListValue secondListValue;
    public final ListValue thirdListValue;
    public final ListValue fourthListValue;
    public final ListValue fifthListValue;

    /**
     * Arguments are stored in order: stage2 and listValue2 to listValue5 go to the second-stage
     * and second-to-fifth list fields.
     */
    public RequestChain(TempFileSet tempFileSet, ud pathValue, Stage stage, ListValue listValue, Stage stage2, ListValue listValue2, ListValue listValue3, ListValue listValue4, ListValue listValue5) {
        this.config = tempFileSet;
        this.pathValue = pathValue;
        this.stage = stage;
        this.listValue = listValue;
        this.secondStage = stage2;
        this.secondListValue = listValue2;
        this.thirdListValue = listValue3;
        this.fourthListValue = listValue4;
        this.fifthListValue = listValue5;
    }

    @Override
    public final ActionResult create(RequestContext provisionedEntry, ActionOptions requestParser) {
        return null;
    }
}
