/*
 * Empty interface that carries ParametersAreNonnullByDefault and ____127124121____.
 */
package brinelin;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@____127124121____
interface NonnullMarkerA {
}
