// Stand-in for the protocol-translation API's protocol version: a protocol number and a version name.
package com.viaversion.viaversion.api.protocol.version;

public class ProtocolVersion {
    private final int version;
    private final String name;

    public ProtocolVersion(int version, String name) {
        this.version = version;
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return name;
    }
}
