// Stand-in for the GAM security API (a sign-in service, not rebuilt): an error item, only handed on.
package lanrilin.services;

public final class SdtGAMError
{
}
