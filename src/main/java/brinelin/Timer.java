package brinelin;

public class Timer {
	public long lastTime;

	public Timer() {
		this.lastTime = System.currentTimeMillis();
	}

	public void reset() {
		lastTime = System.currentTimeMillis();
	}

	public boolean hasElapsed(long time) {
		return hasElapsed(time, false);
	}

	public boolean hasElapsed(long time, boolean reset) {
		if (System.currentTimeMillis() - lastTime > time) {
			if (reset) reset();
			return true;
		}
		return false;
	}
	
	public long getTime() {
		return lastTime;
	}
	
	public void updateTime() {
		lastTime = System.currentTimeMillis();
	}

	public boolean isElapsed(long time) {
		return System.currentTimeMillis() - lastTime > time;
	}
	
	public long getElapsed() {
		return System.currentTimeMillis() - lastTime;
	}

	public void setTime(long time) {
		lastTime = time;
	}

	private long window;
	private boolean hit;

	/** Sets how long after a hit the timer counts as running. */
	public void reset(long time) {
		window = time;
	}

	/** Whether a hit (damage or the server's knockback) came within the set time. */
	public boolean isPassed() {
		return hit && !hasElapsed(window);
	}

	public void onDamage(DamageEvent event) {
		hit = true;
		reset();
	}

	/** The server's knockback on the player counts as a hit. */
	public void onPacket(PacketEvent event) {
		if (event.getPacket() instanceof VelocityPacket velocity && velocity.entityId == Minecraft.getInstance().player.entityId) onDamage(null);
	}
}
