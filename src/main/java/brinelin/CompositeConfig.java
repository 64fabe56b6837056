/*
 * Pairs two ____125121127124____ values, outer and inner, and serialises them through a record
 * codec with the keys "outer" and "inner". Both fields are final and set only by the constructor.
 */
package brinelin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class CompositeConfig implements ____125121113124____  {

    /**
     * The decoded values are passed to the constructor in the order of the fields in group, so
     * outer has to stay first.
     */
    public static final Codec<CompositeConfig> CODEC = RecordCodecBuilder.create(t -> t.group(____125121127124____.____120113121_____2.fieldOf("outer").forGetter(CompositeConfig::getOuter), ____125121127124____.____120113121_____2.fieldOf("inner").forGetter(CompositeConfig::getInner)).apply(t, CompositeConfig::new));
    private final ____125121127124____<?> outer;
    private final ____125121127124____<?> inner;

    public CompositeConfig(____125121127124____<?> outer, ____125121127124____<?> inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public ____125121127124____<?> getOuter() {
        return this.outer;
    }

    public ____125121127124____<?> getInner() {
        return this.inner;
    }

}
