package unnamed;

import java.util.List;

public final class ImageCategoryListTypeToken extends TypeToken<List<? extends DisplayManifest>> {
}
