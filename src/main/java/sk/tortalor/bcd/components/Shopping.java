package sk.tortalor.bcd.components;

import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;

/**
 * Premium state taken from the last inventory Checkout loaded. Until products are set, or when no
 * premium purchase is in state PURCHASED, the user is not premium.
 */
public class Shopping {

    /**
     * Every premium SKU starts with this ("premium6_extra0" .. "premium12_extra10").
     */
    private static final String PREMIUM_PREFIX = "premium";

    private static Inventory.Products products;

    public static void setProducts(Inventory.Products products) {
        Shopping.products = products;
    }

    public static boolean isPremium() {
        if (products == null) return false;
        for (Inventory.Product product : products) {
            for (Purchase purchase : product.getPurchases()) {
                if (purchase.state == Purchase.State.PURCHASED && purchase.sku.startsWith(PREMIUM_PREFIX)) {
                    return true;
                }
            }
        }
        return false;
    }
}
