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
                if (Client.friendManager.isFriend(entityName)) {
                    Client.friendManager.remove(entityName);
                    onFriendRemoved(entityName);
                } else {
                    Client.friendManager.add(entityName);
                    onFriendAdded(entityName);
                }
            }
        }
    }
    private void onFriendRemoved(String friendName) {
        Client.notificationManager.notify(friendName + ChatFormatting.RED + " удален " + ChatFormatting.RESET + " из друзей", "", 3, NotificationType.SUCCESS);
    }
    private void onFriendAdded(String friendName) {
        Client.notificationManager.notify(friendName + ChatFormatting.GREEN + " добавлен " + ChatFormatting.RESET + " в друзья", "", 3, NotificationType.SUCCESS);
    }

}
