/*
 * Subclasses Gson's TypeToken so the ProgramFile generic type is captured at runtime.
 */
package unnamed;

class ModelListAdapter extends com.google.gson.reflect.TypeToken<com.bravelio.sprk.model.ProgramFile> {
    public ModelListAdapter() {}
}
