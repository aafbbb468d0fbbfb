package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Unit of lesson activities, filled from JSON by the field names given in the annotations.
 */
public final class Unit implements Entity
{
    @JsonField("id")
    private long id;
    @JsonField("name")
    private String name;
    @JsonField("images")
    private List<? extends com.bravelio.sprk.model.ImageRenditions> images;
    @JsonField("created")
    private Date createdDate;
    @JsonField("activities")
    private List<LessonActivity> lessons;
    @JsonField("classes")
    private List<AssignmentClass> classes;
    @JsonField("progress")
    private float progress;

    /**
     * Returns the stored list itself, not a copy.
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
