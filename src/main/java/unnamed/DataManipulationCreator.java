/*
 * Rebuilds a DataManipulation from a Parcel by reading its twelve constructor arguments in one
 * fixed order. Each nullable value is preceded by an int flag where 0 means null; enums come back
 * by name through valueOf, and the four EduTag values through EduTag.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.util.datamanipulation.SortByType;
import com.bravelio.sprk.util.datamanipulation.Duration;

public final class DataManipulationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();

        // The read order must match the write order exactly, since one shifted value misreads
        // every later one; an unknown enum name makes valueOf throw IllegalArgumentException.
        return new DataManipulation(in.readInt() == 0 ? null : SortByType.valueOf(in.readString()), in.readInt() == 0 ? null : CanvasType.valueOf(in.readString()), in.readInt() == 0 ? null : ProgramRobot.RobotType.valueOf(in.readString()), in.readInt() != 0, in.readInt(), in.readInt() == 0 ? null : Duration.valueOf(in.readString()), in.readInt() != 0, in.readString(), in.readInt() == 0 ? null : EduTag.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : EduTag.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : EduTag.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : EduTag.CREATOR.createFromParcel(in));
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataManipulation[i];
    }
}
