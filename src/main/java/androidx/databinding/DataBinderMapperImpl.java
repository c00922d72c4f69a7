package androidx.databinding;

/**
 * Found by DataBindingUtil by this name: hands layout lookups to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private and without arguments, since DataBindingUtil creates it by name.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obriza.app.careernavigator.DataBinderMapperImpl());
  }
}
