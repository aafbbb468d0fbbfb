/*
 * Gson-mapped record of a unit: id, name, image renditions, creation date, activities, classes and
 * progress. Each SerializedName sets the JSON key for its field; for example, the "activities" key
 * fills lessons.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class Unit implements Entity
{
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("images")
    private List<? extends com.bravelio.sprk.model.ImageRenditions> images;
    @SerializedName("created")
    private Date createdDate;
    @SerializedName("activities")
    private List<LessonActivity> lessons;
    @SerializedName("classes")
    private List<AssignmentClass> classes;
    @SerializedName("progress")
    private float progress;

    /**
     * Returns the stored list itself, which Gson leaves null when the JSON has no classes key.
     */
    public final List getClasses()
    {
        return this.classes;
    }

    public final long getId()
    {
        return this.id;
    }
}
