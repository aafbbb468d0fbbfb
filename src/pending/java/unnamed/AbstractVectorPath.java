/*
 * Holds a path as an array of segments, together with a fill type and a name. The copy constructor
 * makes a new array with a copy of each segment. setPathData keeps the existing segment objects
 * when the new data has the same shape; otherwise it replaces the array with fresh copies. Callers
 * holding the array from getPathData see the changes only in the same-shape case.
 */
package unnamed;

public abstract class AbstractVectorPath extends PathBase {
    public PathSegment[] pathData;
    public int fillType;
    public String pathName;

    public AbstractVectorPath() {
        this.pathData = null;
        this.fillType = 0;
    }

    /**
     * The source's pathData must be non-null, because its length is read without a check.
     */
    public AbstractVectorPath(AbstractVectorPath vectorPath) {
        this.pathData = null;
        this.fillType = 0;
        this.pathName = vectorPath.pathName;
        PathSegment[] pathSegmentArr = vectorPath.pathData;
        PathSegment[] pathSegmentArr2 = new PathSegment[pathSegmentArr.length];
        for (int i = 0; i < pathSegmentArr.length; i++) {
            pathSegmentArr2[i] = new PathSegment(pathSegmentArr[i]);
        }
        this.pathData = pathSegmentArr2;
    }

    public void setPathData(PathSegment[] dataToModify) {
        // Same shape: update the values in place; otherwise replace with copies.
        if (this.pathData != null && dataToModify != null && this.pathData.length == dataToModify.length) {
            int i;
            i = 0;
            // Stops at the first segment whose type or value count differs. Reaching the end means
            // every segment matches; for example, two 3-segment arrays whose segment 1 holds 2
            // values versus 4 break at i = 1.
            while (i < this.pathData.length) {
                if (this.pathData[i].type != dataToModify[i].type
                        || this.pathData[i].data.length != dataToModify[i].data.length) {
                    break;
                }
                i++;
            }
            if (i == this.pathData.length) {
                // Values are copied into the existing segment arrays, so the same objects stay in
                // place.
                for (i = 0; i < dataToModify.length; i++) {
                    this.pathData[i].type = dataToModify[i].type;
                    for (int j = 0; j < dataToModify[i].data.length; j++) {
                        this.pathData[i].data[j] = dataToModify[i].data[j];
                    }
                }
                return;
            }
        }
        // Reached when either array is null, the lengths differ, or a segment's shape differs. A
        // null dataToModify throws here when its length is read.
        PathSegment[] obj = new PathSegment[dataToModify.length];
        for (int i = 0; i < dataToModify.length; i++) {
            obj[i] = new PathSegment(dataToModify[i]);
        }
        this.pathData = obj;
    }

    public String getPathName() {
        return this.pathName;
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }
}
