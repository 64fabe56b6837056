package brinelin;

import java.util.ArrayList;
import java.util.Arrays;

@ModuleInfo(name = ("BuilderBuilder"), category = Category.Player, description = "Строит постройки")
public class BuilderBuilder extends Module {

    public ModeSetting mode = new ModeSetting("Что строить?", "Член", "Член", "Свастун");

    public BuilderBuilder() {
        addSettings(this.mode);

    }




    Timer timer = new Timer();
    @Override
    public void onEvent(Event event) {
        if (event instanceof TickEvent) {
            if (!tasks.isEmpty() && timer.hasElapsed(1L, true)) {
                mc.getConnection().sendPacket(tasks.get(0));
                tasks.remove(0);
                timer.reset();
            }
            if (tasks.isEmpty()) {
                ChatHelper.sendMessage("Очередь выполнена!");
                disable();
            }
        }
    }
    ArrayList<Packet<?>> tasks = new ArrayList<>();
    @Override
    protected void onEnable() {
        int slot = -1;
        for (int i = 0; i < 9; i++) {
            if (mc.player.inventory.getStackInSlot(i).getItem() instanceof BlockItem) {
                slot = i;
                break;
            }
        }
        if (slot == -1) {
            ChatHelper.sendMessage("У вас должны находится блоки в хотбаре");
            disable();
            return;
        }
        int last = mc.player.inventory.selectedSlot;
        if (mc.player.inventory.selectedSlot != slot) {
            mc.getConnection().sendPacket(new SelectedSlotC2SPacket(slot));
            mc.player.inventory.selectedSlot = slot;
        }

        Vec3d pos = mc.player.getPositionVec().add(0.0, 0.0, 1.0);
        switch (mode.getValue()) {
            case "Член" -> buildFirstSet(pos);
            case "Свастун" -> buildSecondSet(pos);
        }

        mc.player.swingArm(Hand.MAIN_HAND);

        if (tasks.isEmpty()) {
            disable();
        }
    }

    public void buildFirstSet(Vec3d pos) {
        tasks.addAll(Arrays.asList(
                new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x-1, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y, (int)pos.z), true)),
                new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x, (int)pos.y, (int)pos.z), true)),
                new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x+1, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x+1, (int)pos.y, (int)pos.z), true)),
                new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y+2, pos.z), Direction.UP, new BlockPos((int)pos.x, (int)pos.y+1, (int)pos.z), true)),
                new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y+3, pos.z), Direction.UP, new BlockPos((int)pos.x, (int)pos.y+2, (int)pos.z), true))
        ));

        ChatHelper.sendMessage("dick created!");
    }
    public void buildSecondSet(Vec3d pos) {
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x, (int)pos.y, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x+1, (int)pos.y, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y+1, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x+1, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-1, (int)pos.y+3, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x+1, (int)pos.y+3, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x+1, (int)pos.y+4, (int)pos.z), true)));

        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-3, (int)pos.y+4, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-2, (int)pos.y+4, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-3, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-2, (int)pos.y+2, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-3, (int)pos.y+1, (int)pos.z), true)));
        tasks.add(new PlayerInteractBlockC2SPacket(Hand.MAIN_HAND, new BlockHitResult(new Vec3d(pos.x, pos.y, pos.z), Direction.UP, new BlockPos((int)pos.x-3, (int)pos.y, (int)pos.z), true)));


        ChatHelper.sendMessage("свастун добавлен в очередь!");
    }

}
