/*
 * Base piece that places a saved template into the world at a stored position and then
 * post-processes special blocks. Call setup before placing. Placement applies the template, then
 * passes each DATA marker to subclasses through handleDataMarker. It then replaces each block that
 * carries a "final_state" string with the parsed state. The template position persists as three
 * integers, and offsetting the piece moves that position too, so saved and live positions agree.
 */
package brinelin;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractTemplatePiece extends ____122112127112____ {
    private static final Logger LOGGER = LogManager.getLogger();
    protected ____125121121112____ template;
    protected ____122112112113____ placementSettings;
    protected ____122124125124____ templatePosition;

    /**
     * Creates an unplaced piece: template, settings and position stay null until setup runs.
     */
    public AbstractTemplatePiece(____122112122122____ structurePieceTypeIn, int componentTypeIn) {
        super(structurePieceTypeIn, componentTypeIn);
    }

    /**
     * Restores only the position from the keys written by the save method below. The template and
     * settings are not read here.
     */
    public AbstractTemplatePiece(____122112122122____ structurePieceTypeIn, ____123126124113____ nbt) {
        super(structurePieceTypeIn, nbt);
        this.templatePosition = new ____122124125124____(nbt.____120123_____3("TPX"), nbt.____120123_____3("TPY"), nbt.____120123_____3("TPZ"));
    }

    /**
     * Sets the template, settings and position, then derives the inherited field from them.
     * Placing a piece that skipped setup (or the tag constructor) dereferences null settings.
     */
    protected void setup(____125121121112____ templateIn, ____122124125124____ pos, ____122112112113____ settings) {
        this.template = templateIn;
        // Passes NORTH to an inherited setter before the derived field is computed from the
        // template.
        this.____122_____2(____122123126121____.NORTH);
        this.templatePosition = pos;
        this.placementSettings = settings;
        this.____121_____3 = templateIn.____121_____21(settings, pos);
    }

    @Override
    protected void ____120127_____2(____123126124113____ tagCompound) {
        // Key names must match the ones read by the tag constructor, or a reload loses the
        // position.
        tagCompound.____120_____5("TPX", this.templatePosition.____121_____4());
        tagCompound.____120_____5("TPY", this.templatePosition.____123121_____2());
        tagCompound.____120_____5("TPZ", this.templatePosition.____120_____3());
    }

    @Override
    public boolean ____121_____4(____122127126125____ world, ____122112127113____ chunkGenerator, ____122126124112____ structureManager, Random random, ____122124124127____ box, ____122124125113____ chunkPos, ____122124125124____ pos) {
        // The settings are updated with the box first, so the value recomputed on the next line
        // reflects this call's box.
        this.placementSettings.____121_____9(box);
        this.____121_____3 = this.template.____121_____21(this.placementSettings, this.templatePosition);

        // Post-processing runs only when this template call returns true; otherwise nothing more
        // happens, yet the method still returns true.
        if (this.template.____121_____12(world, this.templatePosition, pos, this.placementSettings, random, 2)) {
            for (____125121121112____.____120____ dataBlock : this.template.____121_____7(this.templatePosition, this.placementSettings, ____126127120____.____126122125_____2)) {
                if (dataBlock.____123124_____2 != null) {
                    // valueOf throws on a mode string that names no constant, which aborts the
                    // rest of placement.
                    ____122120124113____ mode = ____122120124113____.valueOf(dataBlock.____123124_____2.____123124_____2("mode"));

                    if (mode == ____122120124113____.DATA) {
                        // Only DATA markers reach subclasses, with the marker's "metadata" string
                        // and its position.
                        this.handleDataMarker(dataBlock.____123124_____2.____123124_____2("metadata"), dataBlock.____112124_____2, world, random, box);
                    }
                }
            }

            for (____125121121112____.____120____ finalStateBlock : this.template.____121_____7(this.templatePosition, this.placementSettings, ____126127120____.____126122124_____2)) {
                if (finalStateBlock.____123124_____2 != null) {
                    String stateString = finalStateBlock.____123124_____2.____123124_____2("final_state");
                    ____120113122125____ parser = new ____120113122125____(new StringReader(stateString), false);
                    // Default state used when parsing yields null or throws; the block is still
                    // overwritten with it.
                    ____126127121____ finalState = ____126127120____.____113_____2.____122_____3();

                    try {
                        parser.____121_____3(true);
                        ____126127121____ parsedState = parser.____126_____2();

                        if (parsedState != null) {
                            finalState = parsedState;
                        } else {
                            LOGGER.error("Error while parsing blockstate {} in jigsaw block @ {}", stateString, finalStateBlock.____112124_____2);
                        }
                    } catch (CommandSyntaxException e) {
                        LOGGER.error("Error while parsing blockstate {} in jigsaw block @ {}", stateString, finalStateBlock.____112124_____2);
                    }

                    // Flag 3 is passed on each final-state write; a parse failure is logged but
                    // does not skip this write.
                    world.____121_____34(finalStateBlock.____112124_____2, finalState, 3);
                }
            }
        }

        return true;
    }

    /**
     * Called once per DATA marker in the template's iteration order, only after a successful
     * template call.
     */
    protected abstract void handleDataMarker(String metadata, ____122124125124____ pos, ____122127126124____ world, Random random, ____122124124127____ boundingBox);

    @Override
    public void ____120126_____2(int x, int y, int z) {
        super.____120126_____2(x, y, z);
        // The stored position is shifted by the same amounts as the superclass, so the saved
        // TPX/TPY/TPZ values follow the moved piece.
        this.templatePosition = this.templatePosition.____121_____15(x, y, z);
    }

    @Override
    public ____122122120122____ ____121_____20() {
        return this.placementSettings.____121_____13();
    }
}
