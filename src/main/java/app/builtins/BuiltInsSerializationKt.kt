package app.builtins

import Pc.e_2

// True for a companion object whose outer class is one of [classIds].
fun BuiltInClassIds.isSerializableBuiltIn(classDescriptor: e_2): Boolean {
    // A null from k gives null, which is never in classIds.
    return sd.e_2.x(classDescriptor) && wd.c_2.k(classDescriptor)?.g() in classIds
}
