/*
 * Empty subclass of DynamicLinkDataBase placed in this package; it adds no members.
 */
package firebase.dynamiclinks.compat;

@Deprecated
public class DeprecatedDynamicLinkDataShim extends dynamiclinkdata.DynamicLinkDataBase {}
