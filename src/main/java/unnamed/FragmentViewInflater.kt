/*
 * Supplies views during layout inflation by asking the wrapped factory first. When the factory
 * gives nothing for a dotted tag, the view is built by class name through the held inflater. An
 * inflater that supports context cloning creates the view from a clone bound to the requested
 * context. Otherwise the first slot of its reflected constructor-argument array holds the
 * requested context for one createView call and is restored afterward.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * Wraps a [LayoutInflater.Factory2]; when it yields no view for a fully
 * qualified tag, the view is created through [inflater] instead.
 */
class FragmentViewInflater(
    factory: LayoutInflater.Factory2,
    private val inflater: packSyncProgressUseCase
) : AdapterDelegate(factory as LayoutInflater.Factory2, 5) {
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        val view = (factory as LayoutInflater.Factory2).onCreateView(
            parent,
            name,
            context,
            attrs
        )
        InflationSettings.get()

        // A dot marks a fully qualified class name; plain tags keep the factory's result, even
        // when that is null.
        if (view == null && name.indexOf('.') > -1) {
            return createViewFromTag(context, name, attrs)
        }
        return view
    }

    fun createViewFromTag(context: Context, name: String, attrs: AttributeSet?): View? {
        val currentInflater = inflater

        if (currentInflater.supportsContextClone) {
            return currentInflater
                .cloneInContext(context)
                .createView(name, null, attrs)
        }

        // Temporarily swap the inflater's constructor context for the requested one.
        val constructorArgs = packSyncProgressUseCase.constructorArgsField
            .get(currentInflater) as Array<Any>
        val lastContext: Any = constructorArgs[0]
        constructorArgs[0] = context
        ReflectionUtils.setValue(currentInflater, packSyncProgressUseCase.constructorArgsField, constructorArgs)

        try {
            return currentInflater.createView(name, null, attrs)
        } catch (e: ClassNotFoundException) {
        } finally {
            // Restoring in finally puts the inflater's own context back even when createView
            // throws, so later inflations don't get the borrowed context.
            constructorArgs[0] = lastContext
            ReflectionUtils.setValue(currentInflater, packSyncProgressUseCase.constructorArgsField, constructorArgs)
        }
        return null
    }
}
