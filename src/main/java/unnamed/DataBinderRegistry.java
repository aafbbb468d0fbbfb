package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public abstract class DataBinderRegistry
{
  public static final DataBinderMapperImpl binderMapper;
  
  static {
	  DataBinderMapperImpl mapper = new DataBinderMapperImpl();
	  // Registering the app mapper again is a no-op: MergedDataBinderMapper skips a mapper class it holds.
	  mapper.addMapper(new com.bravelio.sprk.DataBinderMapperImpl());
	  binderMapper = mapper;
  }
}
