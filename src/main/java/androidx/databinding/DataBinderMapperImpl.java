package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use; it merges the app's mapper, which in turn adds
 * the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new mvg.dragonmoney.app.DataBinderMapperImpl());
  }
}
