/*
 * Immutable sensor editor record that can convert itself to an ordered map and compares by value.
 * toMap always lists id, title and classNames first, then adds robot and stabilization only when
 * they are non-null, so a missing optional leaves out its key rather than mapping it to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class SensorEditorModel {
    public final String id;
    public final String title;
    public final ArrayList classNames;
    public final Integer robot;
    public final String stabilization;

    public SensorEditorModel(String _id, String _title, ArrayList _classNames, Integer _robot, String _stabilization) {
        id = (_id);
        title = (_title);
        this.classNames = (_classNames);
        this.robot = (_robot);
        this.stabilization = (_stabilization);
    }

    public final LinkedHashMap toMap() {
        // classNames is copied into a new ArrayList, so changes to the list in the map do not
        // reach this object's list.
        ModelEntry[] values = new ModelEntry[]{new ModelEntry("id", this.id), new ModelEntry("title", this.title), new ModelEntry("classNames", new ArrayList(this.classNames))};
        LinkedHashMap map = MapsKt.linkedMapOf(values);
        if (this.robot != null) {
            // robot is unboxed with intValue and stored as a boxed int by put.
            map.put("robot", this.robot.intValue());
        }

        if (this.stabilization != null) {
            map.put("stabilization", this.stabilization);
        }

        return map;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // id, title, robot and stabilization are compared with the null-aware
            // Intrinsics.areEqual, and classNames with its own equals.
            return object instanceof SensorEditorModel && Intrinsics.areEqual(this.id, ((SensorEditorModel)object).id) && Intrinsics.areEqual(this.title, ((SensorEditorModel)object).title) && this.classNames.equals(((SensorEditorModel)object).classNames) && Intrinsics.areEqual(this.robot, ((SensorEditorModel)object).robot) && Intrinsics.areEqual(this.stabilization, ((SensorEditorModel)object).stabilization);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id and title through combineHash, then folds in classNames, robot and
        // stabilization with multiplier 31, counting a null optional as 0.
        int hash = MathUtilsFloat.combineHash(this.id.hashCode() * 31, 31, this.title);
        hash = (this.classNames.hashCode() + hash) * 31;
        hash = (hash + (this.robot == null ? 0 : this.robot.hashCode())) * 31;
        return hash + (this.stabilization != null ? this.stabilization.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Air.wrap(HashUtil.concatFive("SensorMlEditorModel(id=", this.id, ", title=", this.title, ", classNames=").append(this.classNames).append(", robot=").append(this.robot).append(", stabilization="), this.stabilization, ")");
    }
}
