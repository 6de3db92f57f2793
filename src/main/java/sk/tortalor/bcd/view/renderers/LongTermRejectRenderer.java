/*
 * Shows a LongTermReject as one line with its from and to dates, and reports a tap on the row to
 * the Delegate through rejectClicked.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.LongTermReject;

public class LongTermRejectRenderer extends Renderer<LongTermReject> {
    private Delegate delegate;
    @BindView(R.id.dates) TextView dates;

    public LongTermRejectRenderer(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override protected void hookListeners(View view) {

    }

    @Override protected void setUpView(View view) {

    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_long_term_reject, parent, false);
        ButterKnife.bind(this, view);
        // getContent is read when the tap happens, so a reused row reports the reject it currently
        // shows.
        view.setOnClickListener(v -> delegate.rejectClicked(getContent()));
        return view;
    }

    @Override public void render() {
        // Both dates go through Formatter.date and are joined with " - ", so the line reads as the
        // formatted from date, a dash, then the formatted to date.
        dates.setText(String.format("%s - %s", Formatter.date(getContent().from), Formatter.date(getContent().to)));
    }

    public interface Delegate {
        void rejectClicked(LongTermReject longTermReject);
    }
}
