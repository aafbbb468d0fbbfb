package androidx.databinding;

/**
 * Build glue: the data-binding compiler writes this class for each app; DataBindingUtil creates it
 * and looks up every data-binding layout through the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.bravelio.sprk.DataBinderMapperImpl());
  }
}
