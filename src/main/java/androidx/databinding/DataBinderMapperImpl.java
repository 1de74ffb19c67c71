/*
 * Builds the merged data-binding mapper by adding one generated mapper at construction, so lookups
 * go through MergedDataBinderMapper's added mappers.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which adds the data-binding adapters' and the
 * framework modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvalin.drivingtestexpress.DataBinderMapperImpl());
    }
}
