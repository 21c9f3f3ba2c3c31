package androidx.databinding;

/**
 * The merged mapper that {@link DataBindingUtil} loads by this name, as the data-binding compiler
 * writes it: it starts from the app's mapper, which names the
 * mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brinono.app.cielohome.DataBinderMapperImpl());
    }
}
