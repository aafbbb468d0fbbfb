/*
 * Builds one paging data source in its constructor, chosen by the argument types and a type byte,
 * and exposes that source's load-state LiveData. createPagedSource uses the same type byte to cast
 * the stored source back to its concrete class. It publishes the source to dataSourceHolder and
 * returns it. Each factory holds one source instance, so every call returns that same object. The
 * type passed in must match the source that was built, or the cast fails.
 */
package unnamed;


import androidx.lifecycle.MutableLiveData;
public final class DataSourceFactory extends BundleCompat2 {
    /**
     * Receives the data source each time createPagedSource runs, so observers can reach the
     * current source.
     */
    public final MutableLiveData dataSourceHolder;
    public final BasePositionalDataSource dataSource;
    /**
     * Taken from the source at construction: retryState for PagedSourceBase sources, loadState for
     * the two program sources.
     */
    public final MutableLiveData loadState;
    /**
     * Selects the cast in createPagedSource. The constructors set 1 or 3 themselves and take any
     * other value from the caller.
     */
    public final byte type;

    /**
     * Builds a SyncPagingDataSource from a ProjectCursorMapper and fixes the type at 3. getClass
     * fails fast on a null mapper.
     */
    public DataSourceFactory(DataQuery store, ProjectCursorMapper cursorMapper, ActivityApi apiService) {
        super();
        this.type = 3;
        cursorMapper.getClass();
        dataSourceHolder = new MutableLiveData();
        dataSource = new SyncPagingDataSource(store, cursorMapper, apiService);
        this.loadState = ((PagedSourceBase) dataSource).retryState;
    }

    /**
     * Same as the cursor-mapper form but from a ListTransformer, with type 1.
     */
    public DataSourceFactory(DataQuery store, ListTransformer listTransformer, ActivityApi apiService) {
        super();
        this.type = 1;
        listTransformer.getClass();
        dataSourceHolder = new MutableLiveData();
        dataSource = new SyncPagingDataSource(store, listTransformer, apiService);
        this.loadState = ((PagedSourceBase) dataSource).retryState;
    }

    public DataSourceFactory(DataQuery store, LessonDao lessonDao, ActivityApi apiService, byte byteType) {
        super();

        this.type = byteType;
        lessonDao.getClass();

        // 2 builds a CommunityLessonsDataSource and 6 a LessonsPageDataSource. Any other value
        // builds a SyncPagingDataSource, which createPagedSource casts correctly only for 0, 1 and
        // 3.
        switch (byteType) {
            case 2 : {
                dataSourceHolder = new MutableLiveData();
                dataSource = new CommunityLessonsDataSource(store, lessonDao, apiService);
                this.loadState = ((PagedSourceBase) dataSource).retryState;
                break;
            }
            case 6 : {
                dataSourceHolder = new MutableLiveData();
                dataSource = new LessonsPageDataSource(store, lessonDao, apiService);
                this.loadState = ((PagedSourceBase) dataSource).retryState;
                break;
            }
            default : {
                dataSourceHolder = new MutableLiveData();
                dataSource = new SyncPagingDataSource(store, lessonDao, apiService);
                this.loadState = ((PagedSourceBase) dataSource).retryState;
                break;
            }
        }
    }

    public DataSourceFactory(DataQuery store, InstructorDao instructorDao, RepositoryApi repositoryApi, byte byteType) {
        super();

        this.type = byteType;
        instructorDao.getClass();

        // 5 builds a ProgramDataSource. Any other value builds a SampleProgramDataSource, which
        // createPagedSource casts correctly only when the type is 4.
        switch (byteType) {
            case 5 : {
                dataSourceHolder = new MutableLiveData();
                ProgramDataSource programDataSource = new ProgramDataSource(store, instructorDao, repositoryApi);
                dataSource = programDataSource;
                this.loadState = programDataSource.loadState;
                break;
            }
            default : {
                dataSourceHolder = new MutableLiveData();
                SampleProgramDataSource sampleProgramDataSource = new SampleProgramDataSource(store, instructorDao, repositoryApi);
                dataSource = sampleProgramDataSource;
                this.loadState = sampleProgramDataSource.loadState;
                break;
            }
        }
    }

    /**
     * Each case casts the one stored source, publishes it and returns it. Types 0, 1 and 3 cast to
     * SyncPagingDataSource, 2 to the community source, 4 and 5 to the program sources, and
     * anything else to LessonsPageDataSource. A type that disagrees with the constructor's choice
     * throws ClassCastException.
     */
    @Override
    public final ViewDelegate createPagedSource() {
        BasePositionalDataSource dataSource;
        ViewDelegate pagedSource;
        MutableLiveData dataSourceHolder = this.dataSourceHolder;

        switch (this.type) {
            case 0 : {
                dataSource = this.dataSource;
                SyncPagingDataSource dataSource2 = (SyncPagingDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            case 1 : {
                dataSource = this.dataSource;
                SyncPagingDataSource dataSource2 = (SyncPagingDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            case 2 : {
                dataSource = this.dataSource;
                CommunityLessonsDataSource dataSource2 = (CommunityLessonsDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            case 3 : {
                dataSource = this.dataSource;
                SyncPagingDataSource dataSource2 = (SyncPagingDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            case 4 : {
                dataSource = this.dataSource;
                SampleProgramDataSource dataSource2 = (SampleProgramDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            case 5 : {
                dataSource = this.dataSource;
                ProgramDataSource dataSource2 = (ProgramDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
                break;
            }
            default : {
                dataSource = this.dataSource;
                LessonsPageDataSource dataSource2 = (LessonsPageDataSource) dataSource;
                dataSourceHolder.setValue(dataSource2);
                pagedSource = dataSource2;
            }
        }

        return pagedSource;
    }

}
