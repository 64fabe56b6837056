package brinelin;

/** The client's own settings outside the modules. */
public class ClientConfig {
    public static final FilterSettings filterSettings = new FilterSettings();

    /** Width of the client's outlines, in pixels. */
    public static double getLineWidth() {
        return 1.5;
    }

    /** Auto-buy: with "buy all" on, any item up to this price is bought. */
    public static class FilterSettings {
        private int maxPrice;

        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }
    }
}
