/*
 * Registers a Render-category module with no settings whose init and event handlers do nothing.
 */
package brinelin;

@ModuleInfo(name = "ClientCape", category = Category.Render, description = "Отображает плащ клиента")
public class ClientCape extends Module {
    public ClientCape(){
        addSettings();
    }

    @Override
    protected void onInit() {

    }

    @Override
    public void onEvent(Event event) {

    }
}
