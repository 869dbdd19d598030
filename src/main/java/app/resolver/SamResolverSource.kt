/*
 * Declares an empty interface with no members, implemented by SamResolverCache.
 */
package app.resolver

interface SamResolverSource
