package androidx.databinding;

/**
 * The app-level data-binding mapper that DataBindingUtil loads: it merges the app module's mapper
 * (which adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.velrefen.DataBinderMapperImpl());
  }
}
