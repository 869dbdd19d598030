/*
 * Empty subclass of DynamicLinkBase placed in this package; it adds no members.
 */
package firebase.dynamiclinks.compat;

@Deprecated
public class DeprecatedDynamicLinkShim extends dynamiclink.DynamicLinkBase {}
