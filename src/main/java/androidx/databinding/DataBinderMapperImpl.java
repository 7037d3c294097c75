// Stands where the data-binding compiler's generated androidx.databinding.DataBinderMapperImpl
// would be. DataBindingUtil builds this class by name in its static initializer.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvolix.mapiz.DataBinderMapperImpl());
  }
}
