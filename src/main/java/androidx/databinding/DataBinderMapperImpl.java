/*
 * Hands the app's own layout-to-binding mapper to the merged mapper that data binding consults.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads, as the data-binding compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ht.india_superfast_news.DataBinderMapperImpl());
  }
}
