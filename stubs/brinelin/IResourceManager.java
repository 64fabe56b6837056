// Stand-in for the game's resource manager: resources are read from the class path.
package brinelin;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class IResourceManager {
    public InputStream getResource(ResourceLocation location) throws FileNotFoundException {
        InputStream in = IResourceManager.class.getResourceAsStream(location.getResourcePath());
        if (in == null) throw new FileNotFoundException(location.getResourcePath());
        return in;
    }
}
