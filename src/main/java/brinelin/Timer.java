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
}
