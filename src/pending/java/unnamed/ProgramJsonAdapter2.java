/*
 * Converts SampleProgram objects to and from a JSON tree. convert lets ProgramJsonAdapter write
 * the shared program fields, then adds sample-specific ones. deserialize parses the shared fields
 * into a Program, wraps it in a SampleProgram, and fills each sample field from the JSON, using a
 * fixed default when the key is absent or holds a JSON null.
 */
package unnamed;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.lang.reflect.Type;

public final class ProgramJsonAdapter2 implements PostDeserializationProvider, ObjectContextConverter {
    @Override
    public final JsonTreeNode convert(Object obj, Type type, ComponentA componentA) {
        SampleProgram program = (SampleProgram) obj;
        JsonTreeObject jsonObject = new ProgramJsonAdapter().toJsonTree(program);

        if (program != null) {
            // putNumber takes the value first and the key second, the reverse of putString and
            // putBoolean.
            jsonObject.putNumber(program.getSampleId(), "local_id");
            jsonObject.putBoolean("is_tutorial", program.isTutorial());
            jsonObject.putString("sync_state", String.valueOf(program.getSyncState()));
            jsonObject.putString("is_sample", String.valueOf(program.isSampleProgram()));
            jsonObject.putNumber(program.getId(), "sample_program_id");
            jsonObject.putNumber(program.getRank(), "rank");
            boolean isSampleProgram = program.isSampleProgram();
            jsonObject.putBoolean("is_sample", isSampleProgram);
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonTreeNode jsonElement, Type type, ComponentA componentA) {

        Program parentProgram = new ProgramJsonAdapter().parseProgram(jsonElement);
        SampleProgram program = new SampleProgram(parentProgram);

        // With a null element no sample field is set and the wrapped program is returned as
        // parsed.
        if (jsonElement != null) {

            JsonTreeObject jsonObject = jsonElement.asObject();

            MemberMap jsonMembers = jsonObject.members;

            // setId is called only when local_id is present and not a JSON null.
            if (jsonMembers.containsKey("local_id") && !(jsonObject.get("local_id") instanceof ConfigNull)) {
                long sampleId = jsonObject.get("local_id").asNumber().longValue();
                program.setId(sampleId);
            }

            // Each block below follows one rule: a missing key or JSON null gives the default
            // (false, PENDING_UPLOAD, false, 0, 0.0), and any other value is read with the
            // matching accessor.
            if (jsonMembers.containsKey("is_tutorial")) {
                if (jsonObject.get("is_tutorial") instanceof ConfigNull) {
                    program.setTutorial(false);
                } else {
                    boolean isTutorial = jsonObject.get("is_tutorial").asBoolean();
                    program.setTutorial(isTutorial);
                }
            } else { program.setTutorial(false); }

            if (jsonMembers.containsKey("sync_state")) {
                if (jsonObject.get("sync_state") instanceof ConfigNull) {
                    program.setSyncState(SyncState.PENDING_UPLOAD);
                } else {
                    String remSyncState = jsonObject.get("sync_state").asString();
                    // This SYNCED start value is replaced in every branch. Matching is exact and
                    // case-sensitive, so any other text, including "synced" or "PENDING_UPLOAD",
                    // maps to PENDING_UPLOAD.
                    SyncState syncState = SyncState.SYNCED;

                    switch (remSyncState) {
                        case "SYNCED": syncState = SyncState.SYNCED;
                        break;
                        case "PENDING_DELETE": syncState = SyncState.PENDING_DELETE;
                        break;
                        case "UPLOADING": syncState = SyncState.UPLOADING;
                        break;
                        default: syncState = SyncState.PENDING_UPLOAD;
                    }

                    program.setSyncState(syncState);
                }
            } else { program.setSyncState(SyncState.PENDING_UPLOAD); }

            if (jsonMembers.containsKey("is_sample")) {
                if (jsonObject.get("is_sample") instanceof ConfigNull) {
                    program.setSampleProgram(false);
                } else {
                    boolean isSample = jsonObject.get("is_sample").asBoolean();
                    program.setSampleProgram(isSample);
                }
            } else { program.setSampleProgram(false); }

            if (jsonMembers.containsKey("rank")) {
                if (jsonObject.get("rank") instanceof ConfigNull) {
                    program.setRank(0);
                } else {
                    // rank is read as an int and search_rank as a float, matching the setter
                    // types.
                    int val = jsonObject.get("rank").asInt();
                    program.setRank(val);
                }
            } else { program.setRank(0); }

            if (jsonMembers.containsKey("search_rank")) {
                if (jsonObject.get("search_rank") instanceof ConfigNull) {
                    program.setSearchRank((float) 0);
                } else {
                    float val = jsonObject.get("search_rank").asFloat();
                    program.setSearchRank(val);
                }
            } else { program.setSearchRank((float) 0); }
        }
        return program;
    }
}
