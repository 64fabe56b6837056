// Stand-in for the account library's profile texture: the address of a skin, cape or elytra image.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type {SKIN, CAPE, ELYTRA}

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
