package brinelin;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ItemFilterManager {
    public static ArrayList<ItemFilter> filters = new ArrayList<>();
    public static ArrayList<ItemFilter> pending = new ArrayList<>();

    public static boolean showAll = false;

    public static void add(ItemFilter item) {
        filters.add(item);
    }

    public static void markRemoved(ItemFilter item) {
        item.removed = true;
    }

    public static boolean isFiltered(ItemStack item) {
        // An item without a price is not on sale; buying all takes any item up to the set price, filters or none.
        int price = getPrice(item);
        if (price < 0) return false;
        if (showAll && price <= ClientConfig.filterSettings.getMaxPrice()) return true;
        for (ItemFilter filter : filters) {
            if (item.getItem() == filter.item && item.getDisplayName().getString().toLowerCase().contains(filter.getName().toLowerCase()) && price <= filter.maxPrice) {
                return true;
            }
        }


        return false;
    }

    // Matches a "$" price with optional space-separated thousands and two decimals
    private static final Pattern PRICE_PATTERN = Pattern.compile("\\$(\\d+(?:\\s\\d{3})*(?:\\.\\d{2})?)");

    public static int getPrice(ItemStack stack) {
        CompoundNBT display = stack.getSubTag("display");
        if (display == null) return -1;
        Matcher matcher = PRICE_PATTERN.matcher(display.getString());

        if (matcher.find()) {
            String price = matcher.group(1).replaceAll("[^\\d.]", "");
            return (int) Double.parseDouble(price);
        }
        return -1;
    }
}
