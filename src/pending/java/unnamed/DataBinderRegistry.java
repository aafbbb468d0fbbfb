package unnamed;

import androidx.databinding.DataBinderMapperImpl;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DataBinderRegistry
{
  public static final DataBinderMapperImpl binderMapper;
  
  static {
	  DataBinderMapperImpl mapper = new DataBinderMapperImpl();
	  // The collections are created before the app mapper is registered below.
	  mapper.a=new HashSet();
	  mapper.b=new CopyOnWriteArrayList();
	  mapper.c=new CopyOnWriteArrayList();

	  mapper.c(new com.bravelio.sprk.DataBinderMapperImpl());
	  binderMapper = mapper;
  }
}
