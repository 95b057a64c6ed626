package androidx.databinding;

/**
 * Stand-in for the root mapper that the data-binding build step generates into the app (the
 * data-binding runtime and its compiler are not on Maven Central): the app module's mapper, which
 * brings in every library mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.synerix.android.downloader.app.x.DataBinderMapperImpl());
    }
}
