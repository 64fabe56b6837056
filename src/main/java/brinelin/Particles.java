package brinelin;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "Particles", category = Category.Combat, enabled = true, description = "Партиклы")
public class Particles extends Module {
	public Particles() {
		addSettings(modeSetting, spawnSettings);
	}

	CopyOnWriteArrayList<Particle> particles = new CopyOnWriteArrayList<>();

	ModeSetting modeSetting = new ModeSetting("Тип партиклов", "Звездочки", "Звездочки", "Доллары", "Сердечки", "Подсветка");
	MultiSetting spawnSettings = new MultiSetting("Добавлять",
			new BooleanSetting("При дамаге", true),
			new BooleanSetting("При движении", true),
			new BooleanSetting("От перок", true),
			new BooleanSetting("При ударе", true));

	@Override
	public void onEvent(Event event) {
		if (event instanceof PacketEvent e && e.getPacket() instanceof UseEntityPacket use) {
			if (use.getAction() == UseEntityPacket.Action.ATTACK) {
				Entity entity = use.getEntity(mc.world);

				if (mc.world != null && entity != null && spawnSettings.isOptionEnabled(3))
					spawnWithMotion(entity.getPositionVector().add(0f, 1, 0f),
							new Vec3d(RandomUtil.randomFloat(-0.04f, 0.04f), RandomUtil.randomFloat(-0.04f, 0.04f),  RandomUtil.randomFloat(-0.04f, 0.04f)));
			}
		}

		if (event instanceof TickEvent e) {
			for (Entity entity : Minecraft.instance.world.getEntities()) {

				if (entity instanceof LivingEntity l) {
					if (spawnSettings.isOptionEnabled(0) && l.hurtTime == 9) {
						spawnAt(l.getPositionVector().add(0f, 1, 0f));
					}
				}

				if(entity instanceof ItemEntity p && spawnSettings.isOptionEnabled(2)){
					particles.add(new Particle(p.getPositionVector()));
				}
			}

			if (MoveUtil.isMoving() && spawnSettings.isOptionEnabled(1))
				particles.add(new Particle(mc.player.getPositionVec().add(0, 0.1f, 0)));

		}

		if (event instanceof RenderEvent e && e.isPost()) {
			while (particles.size() > 100) particles.remove(0);

			for (Particle p : particles) {
				if (System.currentTimeMillis() - p.spawnTime > p.maxAge)
					continue;

				MatrixStack ms = RenderUtils.createStack(e.partialTicks, mc.gameRenderer.getActiveRenderInfo());

				ms.push();
				GlState.enableBlend();
				GlState.enableTexture();
				GlState.setDepthMask(false);
				GlState.disableAlpha();
				GlState.shadeModel(GL11.GL_SMOOTH);
				GlState.enableCull();
				GlState.disableLighting();
				{
					GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ONE);

					double x = p.pos.x();
					double y = p.pos.y();
					double z = p.pos.z();

					ms.translate(-mc.getRenderManager().camera.getPos().x(), -mc.getRenderManager().camera.getPos().y(), -mc.getRenderManager().camera.getPos().z());

					float offX = -0.0f;
					float offZ = -0.2f;

					ms.translate(x + p.size / 2.f + offX, y + p.size / 2.f, z + p.size / 2.f + offZ);

					ms.translate(0, 0.1f, 0);

					ResourceLocation img = switch (modeSetting.getValue()) {
                        case "Звездочки" -> new ResourceLocation("brinelin/images/star.png");
                        case "Доллары" -> new ResourceLocation("brinelin/images/dollar.png");
                        case "Сердечки" -> new ResourceLocation("brinelin/images/heart.png");
                        case "Подсветка" -> new ResourceLocation("brinelin/images/glow.png");
                        default -> new ResourceLocation("brinelin/images/snowflake.png");
                    };

					mc.getTextureManager().bindTexture(img);

					Quaternion r = mc.getRenderManager().getCameraOrientation();

					buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR_TEX);

					// billboard the quad towards the camera around its center
					ms.translate(-p.size / 2.f, -p.size / 2.f, 0);
					ms.multiply(r);
					ms.translate(p.size / 2.f, p.size / 2.f, 0);

					buffer.pos(ms.getLast().getMatrix(), 0, -p.size, 0f).color(RenderUtils.withAlpha(Theme.current.getColor(20), 220)).tex(0f, 0f).endVertex();
					buffer.pos(ms.getLast().getMatrix(), -p.size, -p.size, 0f).color(RenderUtils.withAlpha(Theme.current.getColor(20), 220)).tex(0f, 1f).endVertex();
					buffer.pos(ms.getLast().getMatrix(), -p.size, 0, 0f).color(RenderUtils.withAlpha(Theme.current.getColor(20), 220)).tex(1f, 1f).endVertex();
					buffer.pos(ms.getLast().getMatrix(), 0, 0, 0f).color(RenderUtils.withAlpha(Theme.current.getColor(20), 220)).tex(1f, 0f).endVertex();

					tessellator.draw();

					ms.translate(0, -0.1f, 0);
					ms.translate(-(x + p.size / 2.f + offX), -(y + p.size / 2.f), -(z + p.size / 2.f + offZ));

				}

				GlState.setDepthMask(true);

				GlState.enableTexture();
				GlState.disableBlend();

				ms.pop();

				p.update();
			}
			;
		}
	}

	private void spawnAt(Vec3d position) {
		for (var i = 0; i < ThreadLocalRandom.current().nextInt(5, 20); i++)
			particles.add(new Particle(position));
	}

	private void spawnWithMotion(Vec3d position, Vec3d motion) {
		for (var i = 0; i < ThreadLocalRandom.current().nextInt(5, 20); i++)
			particles.add(new Particle(position, motion));
	}

	private final class Particle {
		public Vec3d pos;
		public Vec3d motion;
		public Vec3d offset;
		public Vec3d velocity;
		public long maxAge;

		public float size;
		public long spawnTime = System.currentTimeMillis();

		public Particle(Vec3d position, Vec3d motion) {
			this.pos = new Vec3d(position.x, position.y, position.z);
			this.motion = motion;

			this.offset = new Vec3d(0, 0, 0);
			this.size = (float) ThreadLocalRandom.current().nextDouble(0.2f, 0.5);
			this.maxAge = ThreadLocalRandom.current().nextLong(3000, 5000);

			this.velocity = new Vec3d((RandomUtil.randomFloat(-0.4f, 0.4f) * 0.07), (Math.random() * 0.25 * 0.05), (RandomUtil.randomFloat(-0.4f, 0.4f) * 0.07));
		}

		public Particle(Vec3d position) {
			this.pos = new Vec3d(position.x, position.y, position.z);
			this.motion = new Vec3d(RandomUtil.randomFloat(-0.015f, 0.015f), RandomUtil.randomFloat(-0.015f, 0.015f),  RandomUtil.randomFloat(-0.015f, 0.015f));

			this.offset = new Vec3d(0, 0, 0);
			this.size = (float) ThreadLocalRandom.current().nextDouble(0.2f, 0.5);
			this.maxAge = ThreadLocalRandom.current().nextLong(3000, 5000);

			this.velocity = new Vec3d((RandomUtil.randomFloat(-0.015f, 0.015f) * 0.07), (Math.random() * 0.25 * 0.05), (RandomUtil.randomFloat(-0.015f, 0.015f) * 0.07));
		}

		public void update() {
			Block block1 = WorldUtil.getBlock(pos.x, pos.y, pos.z + velocity.z);
			if (isCollidable(block1)) {
				velocity.z = (velocity.z * -0.8);
			}

			Block block2 = WorldUtil.getBlock(pos.x, pos.y + velocity.y, pos.z);
			if (isCollidable(block2)) {
				velocity.x = (velocity.x * 0.999f);
				velocity.z = (velocity.z * 0.999f);
				velocity.y = (velocity.y * -0.7);
			}

			Block block3 = WorldUtil.getBlock(pos.x + velocity.x, pos.y, pos.z);
			if (isCollidable(block3)) {
				velocity.x = (velocity.x * -0.8);
			}

			move();
		}

		private boolean isCollidable(Block block) {
			return !(block instanceof NonSolidBlockB)
					&& !(block instanceof NonSolidBlockC)
					&& !(block instanceof NonSolidBlockD)
					&& !(block instanceof NonSolidBlockE)
					&& !(block instanceof NonSolidBlockF)
					&& !(block instanceof NonSolidBlockG)
					&& !(block instanceof NonSolidBlockH)
					&& !(block instanceof NonSolidBlockI);
		}

		public void move() {
			pos.x += velocity.x;
			pos.y += velocity.y;
			pos.z += velocity.z;

			velocity.x = (velocity.x / 0.999999f);
			velocity.y = (velocity.y - 0.00005f);
			velocity.z = (velocity.z / 0.999999f);
		}

		boolean collideDown() {
			Vec3d position = pos.subtract(offset);

			BoundingBox bb = new BoundingBox(position.x - 0.1, position.y - 0.1, position.z - 0.1, position.x + 0.1, position.y + 0.1, position.z + 0.1);

			return BlockHelper.instance.getNearbyPositions(new BlockPos(position), 2, 4, false, true, 0).stream().anyMatch(blockPos ->
					!Minecraft.instance.world.getBlockState(blockPos).isReplaceable() && bb.intersects(new BoundingBox(blockPos)) &&
							BoundingBox.calculateFace(new BoundingBox(blockPos.add(0, 1, 0)), position, new double[]{2}, null, 0.1f, 0.1f, 0.1f) == Direction.DOWN);
		}

		boolean collideX() {
			Vec3d position = pos.subtract(offset);

			BoundingBox bb = new BoundingBox(position.x - 0.1, position.y - 0.1, position.z - 0.1, position.x + 0.1, position.y + 0.1, position.z + 0.1);

			return BlockHelper.instance.getNearbyPositions(new BlockPos(position), 2, 4, false, true, 0).stream().anyMatch(blockPos ->
					!Minecraft.instance.world.getBlockState(blockPos).isReplaceable() && bb.intersects(new BoundingBox(blockPos)) &&
							(BoundingBox.calculateFace(new BoundingBox(blockPos.add(1, 0, 0)), position, new double[]{2}, null, 0.1f, 0.1f, 0.1f) != null ||
									BoundingBox.calculateFace(new BoundingBox(blockPos.add(-1, 0, 0)), position, new double[]{2}, null, 0.1f, 0.1f, 0.1f) != null));
		}

		boolean collideZ() {
			Vec3d position = pos.subtract(offset);

			BoundingBox bb = new BoundingBox(position.x - 0.1, position.y - 0.1, position.z - 0.1, position.x + 0.1, position.y + 0.1, position.z + 0.1);

			return BlockHelper.instance.getNearbyPositions(new BlockPos(position), 2, 4, false, true, 0).stream().anyMatch(blockPos ->
					!Minecraft.instance.world.getBlockState(blockPos).isReplaceable() && bb.intersects(new BoundingBox(blockPos)) &&
							(BoundingBox.calculateFace(new BoundingBox(blockPos.add(0, 0, 1)), position, new double[]{2}, null, 0.1f, 0.1f, 0.1f) != null ||
									BoundingBox.calculateFace(new BoundingBox(blockPos.add(0, 0, -1)), position, new double[]{2}, null, 0.1f, 0.1f, 0.1f) != null));
		}
	}
}
