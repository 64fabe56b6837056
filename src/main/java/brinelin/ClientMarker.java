/*
 * Empty marker interface annotated for non-null parameters and client-only use.
 */
package brinelin;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@ClientOnly
interface ClientMarker {}
