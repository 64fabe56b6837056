package brinelin;

public class InventoryUtil implements McAccess {

    public static int findHotbarSlot(Item input) {
        for (int i = 0; i < 9; i++) {
            if (mc.player.inventory.getStackInSlot(i).getItem() == input) {
                return i;
            }
        }
        return -1;
    }

    public static int findHotbarBlockSlot() {
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(i);
            if(stack.getItem() instanceof BlockItem) {
                return i;
            }
        }

        return -1;
    }

    public static int findHotbarSpecialItemSlot() {
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(i);
            if (stack.getItem() instanceof ItemTypeC) {
                return i;
            }
        }
        return -1;
    }

    public static int findSlot(Item item, boolean main) {
        int i = 0;
        while (i < (main ? 9 : 45)) {
            if (mc.player.inventory.getStackInSlot(i).getItem() == item) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    public static int findHotbarSlotByItem(Item item) {
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.player.inventory.getStackInSlot(i);
            if (stack.getItem() != item) continue;
            return i;
        }

        return -1;
    }

    public static int findInventorySlot(Item input) {
        for (ItemStack stack : mc.player.getArmorInventoryList()) {
            if (stack.getItem() == input) {
                return -2;
            }
        }
        int slot = -1;
        for (int i = 0; i < 36; ++i) {
            ItemStack s = mc.player.inventory.getStackInSlot(i);
            if (s.getItem() != input) continue;
            slot = i;
            break;
        }
        if (slot < 9 && slot != -1) {
            slot += 36;
        }


        return slot;
    }

    public static int findSlotEquals(Item in) {
        int slot = -1;
        for(int i = 0; i < 36; i++) {
            ItemStack a = mc.player.inventory.getStackInSlot(i);
            if(a.getItem().equals(in)) {
                slot = i;
                break;
            }
        }

        return slot;
    }

    public static int findStackSlot(ItemStack input) {
        for (ItemStack stack : mc.player.getArmorInventoryList()) {
            if (stack == input) {
                return -2;
            }
        }
        int slot = -1;
        for (int i = 0; i < 36; ++i) {
            ItemStack s = mc.player.inventory.getStackInSlot(i);
            if (s != input) continue;
            slot = i;
            break;
        }
        if (slot < 9 && slot != -1) {
            slot += 36;
        }

        return slot;
    }

    public static void moveHeldItemToEmptySlot() {
    	if (mc.player.inventory.getCurrentItem().getItem() != Items.AIR) {
            int emptySlot = findEmptySlot(false);
    		if (emptySlot != -1) {
            	mc.playerController.windowClick(0, 36 + mc.player.inventory.selectedSlot, 0, ClickType.PICKUP, mc.player);
            	mc.playerController.windowClick(0, emptySlot, 0, ClickType.PICKUP, mc.player);
            }
        }
        mc.player.closeScreen();
    }

    public static void handleWindowClickSneak(ClickWindowEvent windowClick) {
        boolean isSneaking = mc.player.isSneaking();
        if (windowClick.getStage() == ClickWindowEvent.Stage.PRE) {
            mc.player.setSneaking(false);
            if (!isSneaking) {
                return;
            }
            mc.player.connection.sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.RELEASE_SHIFT_KEY));
        }
        if (windowClick.getStage() == ClickWindowEvent.Stage.POST) {
            if (!isSneaking) {
                return;
            }
            mc.player.connection.sendPacket(new EntityActionPacket(mc.player, EntityActionPacket.Action.PRESS_SHIFT_KEY));
        }
    }

    public static int findEmptySlot(boolean main) {
    	int start = main ? 0 : 9;
    	int end = main ? 9 : 36;

    	for(int i = start; i < end; i++) {
            if(mc.player.inventory.getStackInSlot(i).isEmpty()) {
                return i;
            }
        }

    	return -1;
    }

    public static void swapSlots(int from, int two, boolean one) {
    	if (from == two) return;
    	clickSlot(from, 0);
    	clickSlot(two, 0);
    	if (one)
    		clickSlot(from, 0);
    }

    public static void clickSlot(int slot, int mouse) {
    	mc.playerController.windowClick(0, slot, mouse, ClickType.PICKUP, mc.player);
    }

	public static void dropSlot(int slot) {
    	mc.playerController.windowClick(0, slot, 0, ClickType.THROW, mc.player);
    }

    
    public static int findTypeASlot(boolean hotbarOnly) {
        int slot = -1;
        int startIndex = 0;
        int endIndex = 0;
        if (hotbarOnly) {
            startIndex = 0;
            endIndex = 9;
        } else {
            startIndex = 9;
            endIndex = 36;
        }

        for (int i = startIndex; i < endIndex; ++i) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (!(itemStack.getItem() instanceof ItemTypeA)) {
                continue;
            }
            slot = i;

            break;
        }

        return slot;
    }
    public static int findTypeBSlot() {
        int slot = -1;
        for (int i = 0; i < 36; ++i) {
            ItemStack itemStack = mc.player.inventory.getStackInSlot(i);
            if (!(itemStack.getItem() instanceof ItemTypeB)) {
                continue;
            }
            slot = i;
            break;
        }
        return slot;
    }
	public static void useTypeBItem() {
		if (!mc.player.getCooldownTracker().hasCooldown(Items.ITEM_WITH_COOLDOWN) && findTypeBSlot() >= 0) {
	        swapToSlot(findTypeBSlot());
			ItemUseModule module = Client.moduleManager.getModule(ItemUseModule.class);
			if (ItemUseModule.getTarget() != null) {
				mc.player.connection.sendPacket(new PlayerPacket.Rotation(mc.player.rotationYaw, mc.player.rotationPitch, mc.player.isOnGround()));
			}
        }
	}

	public static void swapToSlot(int slot) {
        if (slot == -1) return;

        if (slot < 9) {
            int currentItem = mc.player.inventory.selectedSlot;
            mc.player.inventory.selectedSlot = slot;
            mc.player.connection.sendPacket(new SelectedSlotC2SPacket(slot));
            TaskScheduler.schedule(() -> {
                mc.player.connection.sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
                mc.player.swingArm(Hand.MAIN_HAND);
            }, 2);
            TaskScheduler.schedule(() -> {
                mc.player.inventory.selectedSlot = currentItem;
                mc.player.connection.sendPacket(new SelectedSlotC2SPacket(currentItem));
            }, 4);
        } else {
            InventoryState.swapping = true;
            TaskScheduler.schedule(() -> mc.playerController.windowClick(0, slot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player), 2);
            TaskScheduler.schedule(() -> {
                mc.getConnection().sendPacket(new HandSwingC2SPacket(Hand.MAIN_HAND));
                mc.player.swingArm(Hand.MAIN_HAND);
            }, 4);
            TaskScheduler.schedule(() -> mc.playerController.windowClick(0, slot, mc.player.inventory.selectedSlot, ClickType.SWAP, mc.player), 8);
            TaskScheduler.schedule(() -> {
                mc.getConnection().sendPacket(new CloseHandledScreenC2SPacket());
                InventoryState.swapping = false;
            }, 8);
        }
    }
    public static int findSlotByName(String itemName) {
        int slot = -1;
        for (int i = 0; i < 45; i++) {
            final ItemStack item = mc.player.inventory.getStackInSlot(i);
            final String currentItemName = TextUtil.strip(item.getDisplayName().getString());
            if (!currentItemName.contains(itemName) && !currentItemName.toLowerCase().contains(itemName) && !currentItemName.toUpperCase().contains(itemName)) continue;
            slot = i;
            break;
        }
        return slot;
    }
}
