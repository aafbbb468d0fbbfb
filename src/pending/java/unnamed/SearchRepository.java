/*
 * Builds paged search results. Each query gets its own DataSourceFactory wired to the list source
 * and the lesson repository, a DataSourceLoader turns that factory into LiveData, and the result
 * pairs that LiveData with the factory's load state.
 */
package unnamed;

public final class SearchRepository extends CollectionUtils2 {
    public final ListTransformer source;
    public final LessonRepository cache;

    public SearchRepository(ListTransformer dataSource, LessonRepository cacheUpdateListener) {
        // A null data source is rejected with NullPointerException at construction.
        dataSource.getClass();
        source = dataSource;
        cache = cacheUpdateListener;
    }

    public final ResultSourceWrapper createSearchResult(DataQuery query) {
        // A new factory per call means the result for each query carries that factory's own load
        // state.
        DataSourceFactory factory = new DataSourceFactory(query, source, cache);

        RangeSpec config = ArgumentChecker.createRangeSpec(20, 40, 40);
        LiveData liveEvent = (LiveData) (new DataSourceLoader(factory, config, null)).liveData;

        liveEvent.getClass();
        return new ResultSourceWrapper(liveEvent, factory.loadState);
    }
}
