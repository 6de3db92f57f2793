/*
 * Lets the user choose a 6-month or 12-month premium plan plus 0 to 10 extra numbers, shows the
 * total and buys it through the Checkout billing library. The fields selected and extraNumbers
 * hold the choice. Each click handler changes one of them, then refreshes the highlight and the
 * total through updateSelection or updateExtra. onCreate starts checkout, sets up the purchase
 * flow and loads the inventory into Shopping. A successful purchase reloads the inventory, stores
 * it in Shopping and closes the screen.
 */
package sk.tortalor.bcd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;

import sk.tortalor.bcd.App;
import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.Shopping;

public class PurchasePremiumActivity extends AppCompatActivity {

    /**
     * These prefixes begin the SKU built by getSku and also decide the price chosen in
     * updateTotal.
     */
    private static final String PREMIUM_6 = "premium6";
    private static final String PREMIUM_12 = "premium12";

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.extraNumbers)
    EditText extraNumbersField;
    /**
     * Kept between 0 and 10 by plus and minus, and shown in extraNumbersField.
     */
    private int extraNumbers = 0;
    @BindView(R.id.premium6)
    Button premium6;
    @BindView(R.id.premium12)
    Button premium12;
    /**
     * The 12-month plan is preselected, so the first total shown is 799 until the user changes
     * plan or count.
     */
    private String selected = PREMIUM_12;
    /**
     * Created when the activity is constructed, tied to this activity and the app-wide billing
     * object, and started in onCreate.
     */
    private final ActivityCheckout checkout = Checkout.forActivity(this, App.app.getBilling());
    private Inventory inventory;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, PurchasePremiumActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_premium);
        ButterKnife.bind(this);

        // Both calls end in updateTotal, so the label is written twice here; updateSelection also
        // colours the plan buttons.
        updateExtra();
        updateSelection();

        // Checkout must be started before the purchase flow and the inventory are created from it.
        // The flow's listener is what later reloads the inventory after a purchase.
        checkout.start();
        checkout.createPurchaseFlow(new PurchaseListener());
        inventory = checkout.makeInventory();
        // All purchases are loaded at start and handed to Shopping.setProducts, so Shopping
        // reflects owned products before anything is bought here.
        inventory.load(Inventory.Request.create().loadAllPurchases(), Shopping::setProducts);
    }

    private void updateExtra() {
        extraNumbersField.setText(String.valueOf(extraNumbers));
        updateTotal();
    }

    /**
     * Total is the plan price plus 20 per extra number per month. With 12 months and 2 extras that
     * is 799 + 2 × 20 × 12 = 1279. With 6 months and 3 extras it is 420 + 3 × 20 × 6 = 780.
     */
    private void updateTotal() {
        int orderPrice, oneNumPrice, months;
        if(PREMIUM_6.equals(selected)) {
            orderPrice = 420;
            months = 6;
        } else {
            orderPrice = 799;
            months = 12;
        }

        oneNumPrice = 20;

        total.setText(getString(R.string.purchase_total, orderPrice + extraNumbers * oneNumPrice * months));
    }

    @OnClick(R.id.plus)
    void plus() {
        // Capped at 10, so further taps leave the count unchanged but still refresh the field and
        // total.
        extraNumbers = Math.min(extraNumbers + 1, 10);
        updateExtra();
    }

    @OnClick(R.id.minus)
    void minus() {
        // Floored at 0, so the count never goes negative.
        extraNumbers = Math.max(extraNumbers - 1, 0);
        updateExtra();
    }

    @OnClick(R.id.premium6)
    void premium6() {
        selected = PREMIUM_6;
        updateSelection();
    }

    @OnClick(R.id.premium12)
    void premium12() {
        selected = PREMIUM_12;
        updateSelection();
    }

    /**
     * Whichever plan is selected gets the highlight colour, and the other gets the grey one.
     */
    private void updateSelection() {
        if (PREMIUM_6.equals(selected)) {
            enable(premium6);
            disable(premium12);
        } else {
            enable(premium12);
            disable(premium6);
        }
        updateTotal();
    }

    private void disable(Button premium) {
        premium.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_grey));
    }

    private void enable(Button premium) {
        premium.setBackgroundColor(ContextCompat.getColor(this, R.color.purple));
    }

    @OnClick(R.id.close)
    void close() {
        onBackPressed();
    }

    @OnClick(R.id.purchase)
    void purchase() {
        // whenReady defers the request until billing is available, so a tap made before setup
        // completes still starts the purchase.
        checkout.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(BillingRequests requests) {
                // The purchase goes through the flow created in onCreate, so its outcome arrives
                // at PurchaseListener.
                requests.purchase(ProductTypes.IN_APP, getSku(), null, checkout.getPurchaseFlow());
            }
        });
    }

    private String getSku() {
        // Plan prefix plus count, for example premium12 with 2 extras gives premium12_extra2. Each
        // plan and count pair is therefore its own product.
        return String.format("%s_extra%d", selected, extraNumbers);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the billing screen must be passed to checkout, or the purchase flow never
        // reports success or error.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(@Nonnull Purchase purchase) {
            // After a purchase the inventory is loaded again so Shopping sees the new product. The
            // screen closes only once that load reports back.
            inventory.load(Inventory.Request.create().loadAllPurchases(), new InventoryCallback());
        }

        @Override
        public void onError(int response, @Nonnull Exception e) {
        }
    }

    private class InventoryCallback implements Inventory.Callback {

        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            // Shopping is updated before leaving, so the screen returned to can read the new
            // purchases.
            Shopping.setProducts(products);
            onBackPressed();
        }
    }
}
