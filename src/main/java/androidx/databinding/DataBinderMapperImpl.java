package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it serves the app's layouts through
 * com.bravilin.DataBinderMapperImpl, and the mappers that one names as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravilin.DataBinderMapperImpl());
    }
}
