// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes into each app:
// the root mapper that DataBindingUtil asks, here joining the app's mapper
// com.evvotec.englisheveryday.DataBinderMapperImpl (found by name, so this compiles while the app's one is left out).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evvotec.englisheveryday");
    }
}
