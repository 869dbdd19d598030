/*
 * Builds the process-wide WebView provider factory once, at class load. It asks for an invocation
 * handler; when one is returned, the factory wraps a proxy of the boundary interface around it.
 * When the handler lookup finds no class, the factory falls back to a KeyBuilder.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewFactoryHolder
{
    public static final WebkitProviderFactory FACTORY;

    static
    {
        WebkitProviderFactory factory;

        InvocationHandler handler;
        try
        {
            handler = ViewModelStores.createHandler();
        }
        catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
        {
            // Reflection failures other than a missing class abort class initialization.
            throw new RuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class selects the fallback factory below.
            handler = null;
        }
        if (handler != null)
        {
            factory = new DelegateWrapper((WebViewProviderFactoryBoundaryInterface)
                    DrawableFactory.createProxy(
                            WebViewProviderFactoryBoundaryInterface.class,
                            handler
                    ), 19);
        }
        else
        {
            factory = new KeyBuilder(0);
        }
        FACTORY = factory;
    }
}
