package unnamed;

public enum ScreenOrientation {
    DEFAULT,
    PORTRAIT,
    LANDSCAPE;

    private static final hh1 $ENTRIES = new ih1(values());
}
