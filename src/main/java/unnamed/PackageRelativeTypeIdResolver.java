package unnamed;

/**
 * Type id resolver that writes class names from the base type's package (or its sub-packages)
 * in a relative form starting with "."; all other types use fully-qualified names.
 */
public final class PackageRelativeTypeIdResolver extends pg1
{
    public final String packageName;
    public final String packagePrefix;
    
    public PackageRelativeTypeIdResolver(w57 baseType, n2e typeFactory) {
        super(baseType, typeFactory);
        // can easily find package name from base type...
        String baseName = baseType.q.getName();
        int ix = baseName.lastIndexOf('.');
        // A class with no dot in its name lives in the default package. Only "." is then used as
        // the prefix.
        if (ix < 0) { // uh, default package; no class?
            packageName = "";
            packagePrefix = ".";
        } else {
            // For base com.x.Base, packagePrefix is "com.x." and packageName is "com.x".
            packagePrefix = baseName.substring(0, ix+1);
            packageName = baseName.substring(0, ix);
        }
    }

    @Override
    public final String b(Object bean) {
        String className = bean.getClass().getName();
        if (className.startsWith(packagePrefix)) {
            // Remove the common package name, but not replace it with anything, keep prefix dot.
            return className.substring(packagePrefix.length() - 1);
        }
        // otherwise fully qualified
        return className;
    }

    @Override
    public final w57 f(String id, rg0 context) throws u17
    {
        if (id.startsWith(".")) {
            String fullName;
            int ixOld = id.length();
            StringBuilder sb = new StringBuilder(ixOld + packageName.length());
            // In the default package the leading dot is simply dropped, so ".Foo" resolves as
            // "Foo".
            if (packageName.length() == 0) { // default package
                fullName = sb.append(id.substring(1)).toString();
            } else {
                // The id already starts with a dot. For example, "com.x" plus ".sub.Foo" gives
                // "com.x.sub.Foo".
                fullName = sb.append(packageName).append(id).toString();
            }
            return super.f(fullName, context);
        }
        // something odd here... no package, whatever, just resolve as is
        return super.f(id, context);
    }
}
