package unnamed;

class ModelListAdapter extends ReflectedType<com.bravelio.sprk.model.Program2> {
    /**
     * Declares no members; only the type argument differs from ReflectedType.
     */
    public ModelListAdapter() {}
}
