/*
 * Shows a gate screen with a name field and two buttons before the main menu. The login button
 * sends the entered name and the product name in an HTTP GET and compares the response body with
 * an expected text. On a match it opens the main menu and sets AppState.loggedIn and
 * AppState.username; otherwise it shows the game's error screen. The other button passes a route
 * to Navigator. Escape and onClose do nothing, so the screen is left only through the buttons.
 */
package brinelin;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class LoginScreen extends BaseScreen {
    TextField nameField;
    Button loginButton;
    Button offlineButton;

    public LoginScreen(ITextComponent titleIn) {
        super(titleIn);
    }

    @Override
    protected void init() {
        super.init();

        // The 200-wide field is centred on half the window size, and the two 100-wide buttons sit
        // side by side just below it.
        nameField = new TextField(font, (int) ((window.getWidth() / 2f) - 100), (int) ((window.getHeight() / 2f) - 10), 200, 20, new StringTextComponent(""));
        loginButton = new Button((int) ((window.getWidth() / 2f)), (int) ((window.getHeight() / 2f) + 10), 100, 20, new StringTextComponent(Strings.text("")), b -> {
            try {
                HttpClient client = HttpClient.newHttpClient();

                HttpRequest request = HttpRequest.newBuilder().uri(URI.create(Strings.text("") + nameField.getText() + "" + ProductInfo.product.getName())).build();
                // send blocks the calling thread until the reply comes. Any exception is only
                // printed, and the screen stays open.
                HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());

                if(new String(response.body().getBytes()).equals(Strings.text(""))) {
                    minecraft.displayGuiScreen(new MainMenuScreen(true));
                    // The main menu is shown before the flags are set, so the flags are set only
                    // after displayGuiScreen returns.
                    AppState.loggedIn = true;
                    AppState.username = nameField.getText();
                } else {
                    minecraft.showError();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        offlineButton = new Button((int) ((window.getWidth() / 2f) - 100), (int) ((window.getHeight() / 2f) + 10), 100, 20, new StringTextComponent(Strings.text("")), b -> {
            Navigator.instance().navigate(Strings.text(""));
        });

        addButton(nameField);

        addButton(loginButton);
        addButton(offlineButton);
    }

    @Override
    public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        RenderUtils.draw.fillRect(0, 0, window.getScaledWidth(), window.getScaledHeight(), Colors.BACKGROUND);

        Fonts.getFont(20).drawString(matrixStack, Strings.text(""), window.getScaledWidth() / 2f, window.getScaledHeight() / 2f - 20, Colors.TEXT);
        super.render(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void onClose() {

    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
