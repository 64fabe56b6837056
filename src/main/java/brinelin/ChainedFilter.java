package brinelin;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

public class ChainedFilter extends ImageFilter {
    private BufferedImageOp first, second;
    
    public ChainedFilter(BufferedImageOp filter1, BufferedImageOp filter2) {
        this.first = filter1;
        this.second = filter2;
    }
    
    public BufferedImage apply(BufferedImage src, BufferedImage dst) {
        BufferedImage image = first.filter(src, null);
        image = second.filter(image, dst);
        return image;
    }
}
