/*
 * A Function1 over a Database whose type byte picks a step-saving operation on a
 * ProgramLocalStore. Types 0 and 4 run plain queries, type 3 inserts a lesson, and any other value
 * (used as 5) does the final program insert. Types 1 and 2 reconcile the item's sensor ML model
 * association with the stored lesson. Both of those look up the stored lesson, copy its id onto
 * the item so the save targets the same row, and reset the wire association to ModelIdUnknown.
 * They then run a new type-5 instance through DbTransactions.perform and return its Number result
 * as a long.
 */
package unnamed;

import com.bravelio.sprk.model.StepModel;

import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.programs.CanvasType;
import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateFunction implements Function1 {
    public final byte type;
    public final ProgramLocalStore sourceRepository;
    public final StepModel item;

    public ItemUpdateFunction(ProgramLocalStore repository, StepModel item, byte type) {
        this.type = type;
        this.sourceRepository = repository;
        this.item = item;
    }


    @Override
    public final Object invoke(Object db) {
        Database database = (Database) db;
        switch (type) {
            case 0:
                {
                    return sourceRepository.syncStateQuery.runQuery(database, item);
                }
            // Case 1 handles an item that came from the wire: the stored lesson's revision and
            // synced revision are copied onto it, or 0 when nothing is stored.
            case 1:
                {
                    item.getClass();
                    StepModel current = sourceRepository.findLesson(item);
                    ModelIdResult wireId = item.getSensorMlWireAssociation();
                    item.setSensorMlAssociationRevision(current != null ? current.getSensorMlAssociationRevision() : 0L);
                    item.setSensorMlAssociationSyncedRevision(current != null ? current.getSensorMlAssociationSyncedRevision() : 0L);
                    // The wire id is applied only when nothing local is unsynced (revision equals
                    // synced revision) and the wire actually carried an id.
                    if (item.getSensorMlAssociationRevision() == item.getSensorMlAssociationSyncedRevision() && !Intrinsics.areEqual(wireId, ModelIdUnknown.INSTANCE)) {
                        boolean isRemote = wireId instanceof RemoteLinkId;
                        RemoteLinkId remoteLink;
                        if (isRemote) {
                            remoteLink = (RemoteLinkId) wireId;
                        } else {
                            remoteLink = null;
                        }
                        item.setRemoteSensorMlModelId(remoteLink != null ? Long.valueOf(remoteLink.remoteId) : null);
                        String modelId = null;
                        if (current != null) {
                            String currentModelId = current.getSensorMlModelId();
                            // The local model id is kept only if the stored remote id equals the
                            // wire's. For example, stored remote 42 with wire 42 keeps the local
                            // id, while stored 41 with wire 42 sets it to null.
                            if (currentModelId != null && isRemote) {
                                Long currentRemoteId = current.getRemoteSensorMlModelId();
                                long wireRemoteId = ((RemoteLinkId) wireId).remoteId;
                                if (currentRemoteId != null && currentRemoteId.longValue() == wireRemoteId) {
                                    modelId = currentModelId;
                                }
                            }
                        }
                        item.setSensorMlModelId(modelId);
                        XmlFormat format = MlModelXml.format;
                        CanvasType canvasType = item.getCanvasType();
                        // The item's XML data is rewritten so that its embedded model id matches
                        // the id just chosen.
                        item.setData(MlModelXml.setModelId(item.getData(), item.getSensorMlModelId(), canvasType));
                    } else {
                        // Here local changes are pending or the wire sent no id, so the stored
                        // remote id, and a model id resolved from the stored lesson, take the
                        // place of the incoming values.
                        item.setRemoteSensorMlModelId(current != null ? current.getRemoteSensorMlModelId() : null);
                        if (current != null) {
                            item.setSensorMlModelId(MlModelXml.resolveModelId(current));
                            CanvasType canvasType = item.getCanvasType();
                            item.setData(MlModelXml.setModelId(item.getData(), item.getSensorMlModelId(), canvasType));
                        }
                    }

                    if (current != null) {
                        item.setId(current.getId());
                    }

                    item.setSensorMlWireAssociation(ModelIdUnknown.INSTANCE);
                    // The nested instance with type 5 falls to the default branch, so the actual
                    // insert runs inside the transaction started here.
                    return ((Number) DbTransactions.perform(sourceRepository.database, false, true,
                            new ItemUpdateFunction(sourceRepository, item, (byte) 5))).longValue();
                }
            case 2:
                {
                    item.getClass();
                    StepModel current = sourceRepository.findLesson(item);
                    String newModelId = MlModelXml.resolveModelId(item);
                    String currentModelId = MlModelXml.resolveModelId(current);
                    item.setSensorMlModelId(newModelId);
                    item.setRemoteSensorMlModelId(current != null ? current.getRemoteSensorMlModelId() : null);
                    // A local edit raises the association revision by one only when the resolved
                    // model id changes. A stored revision of 3 becomes 4 for a new id and stays 3
                    // for the same id. When it is raised, the synced revision falls behind, so a
                    // later wire update goes to the else branch of case 1.
                    item.setSensorMlAssociationRevision((current != null ? current.getSensorMlAssociationRevision() : 0L)
                            + (long) (!Intrinsics.areEqual(newModelId, currentModelId) ? 1 : 0));
                    item.setSensorMlAssociationSyncedRevision(current != null ? current.getSensorMlAssociationSyncedRevision() : 0L);
                    item.setSensorMlWireAssociation(ModelIdUnknown.INSTANCE);
                    if (current != null) {
                        item.setId(current.getId());
                    }

                    return ((Number) DbTransactions.perform(sourceRepository.database, false, true,
                            new ItemUpdateFunction(sourceRepository, item, (byte) 5))).longValue();
                }
            case 3:
                {
                    item.getClass();
                    return sourceRepository.insertLesson(item);
                }
            case 4:
                {
                    return sourceRepository.idQuery.runQuery(database, item);
                }
            // Type 5 and any other unlisted value land here.
            default:
        return sourceRepository.programQuery.runInsert(database, item);
        }
    }
}
