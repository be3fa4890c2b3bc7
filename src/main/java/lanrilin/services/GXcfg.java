/*
 * Declares an empty final class with no fields or methods.
 */
package lanrilin.services;

public final class GXcfg
{
}
