/*
 * List-backed keyframe source whose elements can also be deleted as files. toSnapshot and
 * isSingleFile look at the first element's isStatic, while deleteFiles treats every element as a
 * File.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class TempFileSet implements AnimatableKeyframes {
    public final ArrayList files;

    @Override
    public final List getFiles() {
        return this.files;
    }

    /**
     * Byte 2 takes a copy of the list; any other byte shares the caller's list, so later changes
     * on either side show on both.
     */
    public TempFileSet(ArrayList arrayList, byte b) {
        switch (b) {
            case 2:
                this.files = new ArrayList<>(arrayList);
                return;
            default:
                this.files = arrayList;
                return;
        }
    }

    public TempFileSet() {
        // Creates the java.io.tmpdir directory if it is missing, then starts with an empty list.
        File file = new File(System.getProperty("java.io.tmpdir"));
        if (!file.exists()) {
            file.mkdirs();
        }
        this.files = new ArrayList();
    }


    @Override
    public final MultiTypeKeyframeAnimation toSnapshot() {
        ArrayList arrayList = this.files;
        // An empty list throws IndexOutOfBoundsException at get(0).
        if (((Keyframe2) arrayList.get(0)).isStatic()) {
            return new KeyframeListAnimation(arrayList, (byte) 1);
        }


        return new PathKeyframeEvaluator(arrayList);
    }

    @Override
    public final boolean isSingleFile() {
        ArrayList arrayList = this.files;
        // True only for exactly one element that is static; an empty list gives false without
        // reaching get(0).
        return arrayList.size() == 1 && ((Keyframe2) arrayList.get(0)).isStatic();
    }


    public final void deleteFiles() {
        ArrayList list = this.files;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object file = list.get(i);
            i++;
            // A thrown exception is logged and the loop goes on to the next element; the list is
            // cleared after every element has been tried.
            try {
                ((File) file).delete();
            } catch (Exception e) {
                LocalHttpServer.logger.log(Level.WARNING, "could not delete file ", e);
            }
        }
        list.clear();
    }
}
