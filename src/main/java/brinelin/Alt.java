/*
 * Holds one saved account name as a card in the alt manager: the name, when it was added and a
 * skin texture, drawn at the position callers assign to x and y. Both constructors resolve a UUID
 * for the name over HTTP and take a cached skin for it at once. The game's skin manager later
 * swaps in the profile's real skin. A click on the card queues it in AltManager.toRemove, copies
 * the name, or replaces the game session with one for this name.
 */
package brinelin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.lwjgl.opengl.GL11;

public class Alt {
    public String name = "";
    public String note = "";
    /**
     * Epoch milliseconds, which render formats as a date and time.
     */
    public long dateAdded;

    /**
     * width and height stay 0 until the first render sets them to 150 and 70, so onClick only hits
     * the card body after it has been drawn once.
     */
    public float x, y, width, height;
    /**
     * Eases toward 1 while the session username matches this name (ignoring case) and toward 0
     * otherwise. It sets the alpha of the highlight gradient.
     */
    public float selectedAlpha;

    public Alt(String name, long dateAdded) {
        this.name = name;
        this.dateAdded = dateAdded;

        // fetchUuid already falls back to a name-based UUID when the reply can't be parsed, so a
        // random UUID is used only when it throws IOException, such as when the request can't be
        // made.
        UUID uuid = null;
        try {
            uuid = fetchUuid(name);
        } catch (IOException e) {
            uuid = UUID.randomUUID();
        }

        skin = SkinCache.getSkin(uuid);

        // The callback may run after the constructor returns; when a SKIN texture arrives it
        // replaces the cached skin.
        Minecraft.getInstance().getSkinManager().loadProfileTextures(new GameProfile(uuid, name),
                ((type, loc, tex) -> {
                    if (type == MinecraftProfileTexture.Type.SKIN) {
                        skin = loc;
                    }
                }), true);

    }

    public Alt(String name) {
        this.name = name;
        // Unlike the other constructor, this stamps the current time as the date added.
        this.dateAdded = System.currentTimeMillis();

        UUID uuid = null;
        try {
            uuid = fetchUuid(name);
        } catch (IOException e) {
            uuid = UUID.randomUUID();
        }

        skin = SkinCache.getSkin(uuid);

        Minecraft.getInstance().getSkinManager().loadProfileTextures(new GameProfile(uuid, name),
                ((type, loc, tex) -> {
                    if (type == MinecraftProfileTexture.Type.SKIN) {
                        skin = loc;
                    }
                }), true);

    }

    public void onClick(double mouseX, double mouseY, int button) {
        // The icon areas are checked before the card body, so a click on close or copy never also
        // switches the session. Removal is only queued here.
        if (RenderUtils.isHovered(mouseX, mouseY, x + width - 14, y + 3, 8, 8)) {
            AltManager.toRemove.add(this);
            return;
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x + width - 27, y + 3, 8, 8)) {
            Minecraft.instance.keyboard.setClipboardString(name);
            Client.notifications.add("Ник скопирован", "Alt Manager", 2, NotificationType.INFO);
            return;
        }

        if (RenderUtils.isHovered(mouseX, mouseY, x, y, width, height)) {
            // The new session carries only the name; its other fields are empty strings.
            Minecraft.instance.session = new Session(this.name, "", "", "mojang");
        }
    }



    public void render(MatrixStack matrixStack) {
        selectedAlpha = MathUtil.fast(selectedAlpha, Minecraft.instance.session.getUsername().equalsIgnoreCase(this.name) ? 1 : 0, 10);


        width = 150;
        height = 70;
        GL11.glPushMatrix();
        // The highlight alpha scales with selectedAlpha; at 0.5 each colour gets alpha (int)(255 *
        // 0.5) = 127.
        RenderUtils.draw.drawRoundedGradient(x + 2, y + 2, width - 4, height - 4, 10, ColorUtils.rgba(4,180,255, (int) (255 * selectedAlpha)), ColorUtils.rgba(16,31,255, (int) (255 * selectedAlpha)), ColorUtils.rgba(4,180,255, (int) (255 * selectedAlpha)), ColorUtils.rgba(16,31,255, (int) (255 * selectedAlpha)));
        RenderUtils.draw.drawOutlinedRoundedRect(x, y, width, height, 5, 1, 0, new org.joml.Vector4i(new Color(10, 10, 10).getRGB(), new Color(10, 10, 10).getRGB(), new Color(30, 30, 30).getRGB(), new Color(10, 10, 10).getRGB()));
        RenderUtils.draw.drawRoundedRectCorners(x + width - 30, y, 30, 15, new CornerRadius(0, 5, 5, 0), new Color(100, 100, 255).getRGB());

        RenderUtils.draw.drawTextureColored(new Texture("brinelin/images/alt/close.png"), x + width - 12, y + 4, 8, 8, -1);
        RenderUtils.draw.drawTextureColored(new Texture("brinelin/images/alt/copy.png"), x + width - 25, y + 4, 8, 8, -1);

        RenderUtils.draw.drawText(Fonts.fonts[18], name, x + 70, y + 20, 50, -1);

        Fonts.fonts[17].drawString(matrixStack, "Дата создания", x + 70, y + 30, new Color(80, 80, 80).getRGB());


        Date dateAdded = new Date(this.dateAdded);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String formattedDate = formatter.format(dateAdded);
        Fonts.fonts[15].drawString(matrixStack, formattedDate, x + 70, y + 40, new Color(80, 80, 80).getRGB());


        // The head is square, height - 10 = 60 px on a side, inset 2.5 and 3.5 px from the card
        // corner.
        RenderUtils.draw.drawHead(skin, x + 2.5f, y + 3.5f, height - 10f, height - 10f, 5.0f, 1.0f, 0.0F);

        GL11.glPopMatrix();
    }

    public Texture skin;


    /**
     * The base URL comes from the system property brinelin.profiles when set, and the name is
     * appended to it as is. Failing to open the stream throws IOException to the caller. Any
     * failure while parsing instead returns a UUID made from "OfflinePlayer:" plus the name, so
     * one name always maps to the same UUID.
     */
    public static UUID fetchUuid(String name) throws IOException {
        InputStreamReader in = new InputStreamReader(new URL(System.getProperty("brinelin.profiles", "https://api.mojang.com/users/profiles/minecraft/") + name).openStream(), StandardCharsets.UTF_8);
        UUID uuid;
        try {
            uuid = UUID.fromString(new Gson().fromJson(in, JsonObject.class).get("").getAsString().replaceFirst("", ""));
        } catch (Throwable ignored) {
            try {
                in.close();
            } catch (Throwable ignoredClose) {
            }
            // Unparsable response: use the offline-mode UUID for this name
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }
        // Only the success path closes here, because the catch branch closes the reader itself
        // before it returns.
        in.close();
        return uuid;
    }

    public Animation animation = new Animation(1250, 1.0);
}
