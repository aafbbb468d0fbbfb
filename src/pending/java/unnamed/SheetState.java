package unnamed;

public enum SheetState {
   EXPANDED,
   COLLAPSED,
   HIDDEN,
   SLIDING;

   /**
    * Built once from values() when the enum class is initialized.
    */
   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
