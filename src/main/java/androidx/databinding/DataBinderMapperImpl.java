package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's merged mapper over each module's
 * DataBinderMapperImpl. MergedDataBinderMapper also adds the mappers each one lists in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalromex.module_base.DataBinderMapperImpl());
    addMapper(new com.jalromex.widget.DataBinderMapperImpl());
    // Added as each module's bindings are compiled:
    addMapper(new com.jalromex.sharelive.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_home.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_mine.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_login.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_discounts.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_recharge.DataBinderMapperImpl());
    addMapper(new com.jalromex.module_withdraw.DataBinderMapperImpl());
  }
}
