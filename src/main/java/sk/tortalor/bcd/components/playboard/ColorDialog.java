package sk.tortalor.bcd.components.playboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.adapter.ColorAdapter;
import sk.tortalor.bcd.components.ColorHelper;

/**
 * Lets the user pick one of the default colours for playboard players. The picked colour (hex
 * without "#") goes to the listener when select is clicked.
 */
public class ColorDialog extends Dialog implements ColorAdapter.Companion.Delegate {

    @BindView(R.id.color) Spinner color;
    @BindView(R.id.layout) View layout;

    private final Listener listener;
    private String selected;

    public interface Listener {
        void colorSelected(String color);
    }

    public ColorDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_color);
        ButterKnife.bind(this);

        ColorAdapter adapter = new ColorAdapter(getContext(), this, false);
        color.setAdapter(adapter);
        color.setPopupBackgroundDrawable(null);
        // The swatches are sized to the dialog, not to the screen, once the dialog is laid out.
        layout.post(() -> {
            adapter.setWidth(layout.getWidth());
            color.setDropDownWidth(layout.getWidth());
        });
    }

    @Override
    public void colorClicked(@NonNull String picked) {
        selected = picked;
        color.setBackgroundColor(ColorHelper.INSTANCE.parse(getContext(), picked));
        // Closes the open drop-down through the spinner's hidden onDetachedFromWindow.
        try {
            Method detach = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            detach.setAccessible(true);
            detach.invoke(color);
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }

    @OnClick(R.id.select)
    void selectClicked() {
        if (selected != null) {
            listener.colorSelected(selected);
        }
        dismiss();
    }
}
