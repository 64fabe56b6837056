package brinelin;

@ModuleInfo(name = ("ClickAction"), category = Category.Player, description = "Выполняет действия по нажатию клавиши")
public class ClickAction extends Module {

    KeyBind perkKey = new KeyBind("Перка", 0);
    KeyBind friendsKey = new KeyBind("Друзья", 0);

    public ClickAction() {
        addSettings(perkKey, friendsKey);
    }


    @Override
    public void onEvent(Event event) {
        if (event instanceof KeyEvent e) {
            if (e.key == perkKey.getKey()) {
            PerkManager.activate();
            }
            if (e.key == friendsKey.getKey() && mc.targetedEntity instanceof PlayerEntity) {
                String entityName = mc.targetedEntity.getName().getString();
                if (Client.friends.contains(entityName)) {
                    Client.friends.remove(entityName);
                    onFriendRemoved(entityName);
                } else {
                    Client.friends.add(entityName);
                    onFriendAdded(entityName);
                }
            }
        }
    }
    private void onFriendRemoved(String friendName) {
        Client.notifications.add(friendName + TextFormatting.RED + " удален " + TextFormatting.RESET + " из друзей", "", 3, NotificationType.SUCCESS);
    }
    private void onFriendAdded(String friendName) {
        Client.notifications.add(friendName + TextFormatting.GREEN + " добавлен " + TextFormatting.RESET + " в друзья", "", 3, NotificationType.SUCCESS);
    }

}
