package brinelin;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ModuleInfo(name = "FTHelper", category = Category.Combat, enabled = true, description = "Помощник для фантайма")
public class FTHelper extends Module {

    private final KeyBind confusionBind = new KeyBind("Дезориентация", 0);
    private final KeyBind trapBind = new KeyBind("Трапка", 0);
    private final KeyBind shulkerBind = new KeyBind("Шалкер", 0);
    private final KeyBind crossbowBind = new KeyBind("Арбалет", 0);
    private final KeyBind glowstoneBind = new KeyBind("Явная пыль", 0);
    private final KeyBind acidBind = new KeyBind("Серка", 0);
    private final KeyBind divineAuraBind = new KeyBind("Божья аура", 0);

    BooleanSetting autoGps = new BooleanSetting("Авто GPS", true);
    BooleanSetting notifyEvents = new BooleanSetting("Уведомлять об эвентах", true);
    public static final BooleanSetting itemReadiness = new BooleanSetting("Готовность предметов", true);


    public FTHelper() {
        addSettings(
                confusionBind,
                trapBind,
                shulkerBind,
                crossbowBind,
                glowstoneBind,
                acidBind,
                divineAuraBind,
                autoGps,
                notifyEvents,
                itemReadiness
        );
    }

    private final Timer keyTimer = new Timer();
    private final Timer trapTimer = new Timer();

    Timer eventTimer = new Timer();
    boolean sentEvent = false;
    boolean eventStarted = false;
    int delaySeconds = -1;
    int lastAnka = -1;
    int eventSeconds = -1;
    String eventName = "";


    @Override
    protected void onEnable() {
        super.onEnable();
        sentEvent = false;
        eventStarted = false;
        delaySeconds = -1;
        lastAnka = -1;
        eventSeconds = -1;
        eventTimer.reset();
    }

    String lastMessage = "";

    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent) {
            int currentAnka = ServerUtil.getAnka();
            if (currentAnka != lastAnka && currentAnka != -1) {
                sentEvent = false;
                eventStarted = false;
                eventTimer.reset();
                delaySeconds = -1;
                eventSeconds = -1;
            }
            lastAnka = currentAnka;
            boolean canSend = this.notifyEvents.getValue() && !sentEvent && lastAnka != -1;
            if (canSend) {
                ChatHelper.sendCommand("/event delay");
                sentEvent = true;
            }

            if (eventTimer.hasElapsed(eventSeconds * 1000L) && !eventStarted && eventSeconds != -1) {
                Client.notifications.add("Эвент " + eventName + " начался!", "", 3, NotificationType.METEOR);
                SoundUtil.play("event.wav", 0.4f);
                eventStarted = true;
            }
        }

        if (event instanceof PacketEvent e) {
            if (e.getPacket() instanceof TextPacket p) {
                if (notifyEvents.getValue()) {
                    String msg = TextUtil.strip(p.content().getString());
                    if (msg.contains("[1]") && lastMessage.equalsIgnoreCase("[Ивенты]")) {
                        eventName = msg.replaceAll("[^A-Za-zА-Яа-я ]", "");
                    }

                    if (msg.toLowerCase().contains("команда будет доступна через ")) {
                        String time = msg.replaceAll("\\D", "");
                        delaySeconds = Integer.valueOf(time) + 1;
                        Thread thread = new Thread(() -> {
                            try {
                                Log.info("sleeping for " + delaySeconds * 1000L);
                                Thread.sleep(delaySeconds * 1000L);
                                ChatHelper.sendCommand("/event delay");
                            } catch (InterruptedException ex) {
                                throw new RuntimeException(ex);
                            }
                        });
                        thread.start();
                    }

                    if (msg.toLowerCase().contains("до следующего ивента:")) {
                        String time = msg.replaceAll("\\D", "");
                        eventSeconds = Integer.valueOf(time);
                        eventTimer.reset();
                        Date dateAdded = new Date(System.currentTimeMillis() + eventSeconds * 1000L - System.currentTimeMillis());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("mm мин. ss сек.");
                        String formattedDate = dateFormat.format(dateAdded);
                        Client.notifications.add("Следующий эвент через " + formattedDate, "", 4, NotificationType.INFO);
                    }

                    if (msg.toLowerCase().contains("статус: » начнётся через")) {
                        String time = msg.replaceAll("\\D", "");
                        eventSeconds = Integer.valueOf(time);
                        eventTimer.reset();
                        Date dateAdded = new Date(System.currentTimeMillis() + eventSeconds * 1000L - System.currentTimeMillis());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("mm мин. ss сек.");
                        String formattedDate = dateFormat.format(dateAdded);
                        Client.notifications.add(eventName + " начнется через " + formattedDate, "", 4, NotificationType.INFO);
                    }

                    if (msg.toLowerCase().contains("статус: » ")) {
                        String subtext = msg.split(",")[1].replace(" сек", "").replaceAll("^\\D", "");
                        String time = msg.replaceAll("\\D", "");
                        eventSeconds = Integer.valueOf(time);
                        eventTimer.reset();
                        Date dateAdded = new Date(System.currentTimeMillis() + eventSeconds * 1000L - System.currentTimeMillis());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
                        String formattedDate = dateFormat.format(dateAdded);
                        Log.info(subtext);
                        Client.notifications.add(eventName + " " + subtext + " " + formattedDate, "", 6, NotificationType.INFO);
                    }


                    lastMessage = msg;
                }

                if (autoGps.getValue()) {
                    if (p.content().getString().length() < 5) return;
                    String msg = TextUtil.strip(p.content().getString());
                    if (msg.toLowerCase().contains("появился на координатах ")) {
                        String[] lines = msg.split("\n");
                        System.out.println(Arrays.stream(lines).toList());
                        for (String m : lines) {
                            if (m.toLowerCase().contains("появился на координатах ")) {
                                String regex = "\\[.*?\\]";
                                Pattern pattern = Pattern.compile(regex);
                                Matcher matcher = pattern.matcher(m);
                                if (matcher.find()) {
                                    m = matcher.group(0);
                                } else m = "";
                                String[] s = m.replace("[", "").replace("]", "").replace(";", "").split(" ");
                                if (s.length == 3) {
                                    Waypoints.position = new Vec3d(Double.parseDouble(s[0]), Double.parseDouble(s[1]), Double.parseDouble(s[2]));
                                    Waypoints.hasPosition = true;
                                    Client.notifications.add("Отметил координаты!", "", 5, NotificationType.COMPASS);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }







        if (event instanceof KeyEvent && mc.currentScreen == null) {
            KeyEvent eventKey = (KeyEvent) event;

            if (eventKey.key == confusionBind.getKey()) {
                if (keyTimer.hasElapsed(3000)) {
                    ChatHelper.sendCommand(ChatHelper.commandFor("дезор"));
                    keyTimer.reset();
                }
            }

                if (eventKey.key == trapBind.getKey()) {
                    if (trapTimer.hasElapsed(3000)) {
                        ChatHelper.sendCommand(ChatHelper.commandFor("трапка"));
                        trapTimer.reset();
                    }
                }

                if (eventKey.key == divineAuraBind.getKey()) {
                    if (trapTimer.hasElapsed(3000)) {
                        ChatHelper.sendCommand(ChatHelper.commandFor("божья"));
                    }
                }

                if (eventKey.key == shulkerBind.getKey()) {
                    int id = -1;
                    for (int i = 0; i < 45; i++) {
                        ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
                        if (ItemRegistry.getItemType(itemStack.getItem()) instanceof ItemRegistry) {
                            id = i;
                            break;
                        }
                    }

                    if (id != -1) {
                        ItemStack itemStack = mc.player.inventory.getStackInSlot(id);
                        mc.getConnection().sendPacket(new ClickSlotC2SPacket(0, id, 1, ClickType.PICKUP, itemStack, mc.player.openContainer.getNextTransactionID(mc.player.inventory)));
                        mc.getConnection().sendPacket(new CloseHandledScreenC2SPacket());
                    }
                    for (int i = 0; i < 9; i++) {
                        ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
                        if (ItemRegistry.getItemType(itemStack.getItem()) instanceof ItemRegistry) {
                            int last = mc.player.inventory.selectedSlot;
                            mc.player.inventory.selectedSlot = id;
                            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(id));
                            mc.player.connection.sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
                            mc.player.inventory.selectedSlot = last;
                            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(last));
                            break;
                        }
                    }
                }

                if (eventKey.key == crossbowBind.getKey()) {
                    ChatHelper.sendCommand(ChatHelper.commandForItem(Items.CROSSBOW));
                }


                if (eventKey.key == glowstoneBind.getKey()) {
                    ChatHelper.sendCommand(ChatHelper.commandFor("явная пыль"));
                }

                if (eventKey.key == acidBind.getKey()) {
                    ChatHelper.sendCommand(ChatHelper.commandFor("серная кислота "));
                }
            }
        }

    private void swapSlots(int hotbarSlot, int inventorySlot) {
        if (hotbarSlot != -1) {
            int previous = mc.player.inventory.selectedSlot;
            mc.player.inventory.selectedSlot = hotbarSlot;
            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(hotbarSlot));
            mc.player.connection.sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
            mc.player.inventory.selectedSlot = previous;
            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(previous));
            mc.player.swingArm(Hand.MAIN_HAND);
        } else {
            if (inventorySlot != -1) {
                mc.playerController.windowClick(0, inventorySlot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player);
                mc.getConnection().sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
                mc.playerController.windowClick(0, inventorySlot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player);
                mc.player.swingArm(Hand.MAIN_HAND);
                mc.getConnection().sendPacket(new CloseHandledScreenC2SPacket());
            }
        }
        keyTimer.reset();
    }

    private void selectSlot(int slot) {
        if (slot == -1) return;
        if (slot < 9) {
            int previous = mc.player.inventory.selectedSlot;
            mc.player.inventory.selectedSlot = slot;
            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(slot));
            mc.player.connection.sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
            mc.player.inventory.selectedSlot = previous;
            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(previous));
            mc.player.swingArm(Hand.MAIN_HAND);
        } else {
            mc.playerController.windowClick(0, slot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player);
            mc.getConnection().sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
            mc.playerController.windowClick(0, slot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player);
            mc.player.swingArm(Hand.MAIN_HAND);
            mc.getConnection().sendPacket(new CloseHandledScreenC2SPacket());
        }
        keyTimer.reset();
    }

    private int findConfusionSlot() {
        for (int i = 0; i < 9; i++) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (itemStack.getItem() == Items.CONFUSION_POTION || TextUtil.strip(itemStack.getDisplayName().getString()).toLowerCase()
                    .contains("дизорентация")) {
                return i;
            }
        }
        return -1;
    }


    private int findTrapSlot() {
        for (int i = 0; i < 9; i++) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (itemStack.getItem() == Items.TRAP_ITEM || TextUtil.strip(itemStack.getDisplayName().getString()).toLowerCase()
                    .contains("трап")) {
                return i;
            }
        }
        return -1;
    }

    private int findLastConfusion() {
        for (int i = 36; i >= 0; i--) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (itemStack.getItem() == Items.CONFUSION_POTION || TextUtil.strip(itemStack.getDisplayName().getString()).toLowerCase()
                    .contains("дизорентация")) {
                if (i < 9) i += 36;
                return i;
            }
        }
        return -1;
    }

    private int findLastTrap() {
        for (int i = 36; i >= 0; i--) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (itemStack.getItem() == Items.TRAP_ITEM || TextUtil.strip(itemStack.getDisplayName().getString()).toLowerCase()
                    .contains("трапка")) {
                if (i < 9) i += 36;
                return i;
            }
        }
        return -1;
    }

}
