/*
 * Payload holding a file list and an orgId string, with value equality, hashing and a readable
 * toString.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Payload {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object object) {
        // Files are compared with equals and must be non-null; orgId may be null, and two null
        // orgIds count as equal.
        if (object != this) {
            if (object instanceof Payload) {
                FilesPayload other = (FilesPayload) (Payload) object;
                List otherFiles = other.files;
                if (this.files.equals(otherFiles)) {
                    String otherOrgId = other.orgId;
                    String orgId = this.orgId;
                    if (orgId == null ? otherOrgId == null : orgId.equals(otherOrgId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null orgId adds 0, so the hash is then just (files hash XOR the constant) times
        // 1000003.
        int i = (files.hashCode() ^ 0xf4243) * 1000003;
        String orgId = this.orgId;
        return i ^ (orgId == null ? 0 : orgId.hashCode());
    }

    @Override
    public final String toString() {
        return StringParts.finish(new StringBuilder("FilesPayload{files=").append(files).append(", orgId="), orgId, "}");
    }
}
