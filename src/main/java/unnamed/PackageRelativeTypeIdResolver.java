package unnamed;

import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;
import java.io.IOException;

/**
 * Type id resolver that writes class names from the base type's package (or its sub-packages)
 * in a relative form starting with "."; all other types use fully-qualified names.
 */
public final class PackageRelativeTypeIdResolver extends ClassNameIdResolver
{
    public final String packageName;
    public final String packagePrefix;
    
    public PackageRelativeTypeIdResolver(JavaType baseType, TypeFactory typeFactory) {
        super(baseType, typeFactory);
        // can easily find package name from base type...
        String baseName = baseType.getRawClass().getName();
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
    public final String idFromValue(Object bean) {
        String className = bean.getClass().getName();
        if (className.startsWith(packagePrefix)) {
            // Remove the common package name, but not replace it with anything, keep prefix dot.
            return className.substring(packagePrefix.length() - 1);
        }
        // otherwise fully qualified
        return className;
    }

    @Override
    protected final JavaType _typeFromId(String id, DatabindContext context) throws IOException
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
            return super._typeFromId(fullName, context);
        }
        // something odd here... no package, whatever, just resolve as is
        return super._typeFromId(id, context);
    }
}
