package brinelin;

import java.util.List;

/** Shows its texts one after another, each for the given number of milliseconds. */
public class Ticker {
    private List<String> texts;
    private final long interval;
    private final long start = System.currentTimeMillis();
    public String current;

    public Ticker(List<String> texts, long interval) {
        this.interval = interval;
        setTexts(texts);
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    return;
                }
                update();
            }
        }, "Ticker");
        thread.setDaemon(true);
        thread.start();
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
        update();
    }

    private void update() {
        List<String> list = texts;
        current = list.get((int) ((System.currentTimeMillis() - start) / interval % list.size()));
    }
}
