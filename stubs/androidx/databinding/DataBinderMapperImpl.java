// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes into each app:
// the root mapper that DataBindingUtil (databinding-runtime) asks, joining the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvotec.englisheveryday.DataBinderMapperImpl());
    }
}
