// Stand-in for the game's brand source, with the client's brand hook: the brand the game reports to servers.
package brinelin;

public class ClientBrandRetriever {
    public static String getClientModName() {
        if (Client.moduleManager.get(BrandSpoofer.class).enabled) return BrandSpoofer.brand.getText();
        if (Client.moduleManager.get(ServerSpoofer.class).enabled && ServerSpoofer.spoofOptions.isOptionEnabled(0)) return ServerSpoofer.versionName.getText();
        return "vanilla";
    }
}
