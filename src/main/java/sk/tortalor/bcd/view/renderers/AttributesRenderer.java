/*
 * Renders an Attributes record as a row showing its creation date, height and weight. inflate
 * binds the three text views, render fills them from the current content, and no listeners are
 * attached.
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
import sk.tortalor.bcd.domain.models.member.Attributes;

public class AttributesRenderer extends Renderer<Attributes> {
    @BindView(R.id.date_expire) TextView date;
    @BindView(R.id.height) TextView height;
    @BindView(R.id.weight) TextView weight;

    @Override protected void hookListeners(View view) {

    }

    @Override protected void setUpView(View view) {

    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_attributes, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void render() {
        Attributes attributes = getContent();

        // The text shown in the view bound to R.id.date_expire comes from createdAt.
        date.setText(Formatter.date(attributes.createdAt));
        // %d needs an integral value; a height of 180 becomes "180cm". String.format uses the
        // default locale for the digits.
        height.setText(String.format("%dcm", attributes.height));
        weight.setText(String.format("%dkg", attributes.weight));
    }
}
