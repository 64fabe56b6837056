/*
 * Holds the client's name in the one shared instance, product; the private constructor allows no
 * other.
 */
package brinelin;

/**
 * What the client is called.
 */
public class ProductInfo {
    public static final ProductInfo product = new ProductInfo("brinelin");
    private final String name;

    private ProductInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
