/*
 * Shows a Document as a row displaying its rawName and reports a tap anywhere on the row to the
 * Delegate.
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
import sk.tortalor.bcd.domain.models.Document;

public class DocumentRenderer extends Renderer<Document> {
    private final Delegate delegate;

    @BindView(R.id.name) TextView name;

    public DocumentRenderer(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override protected void setUpView(View view) {}

    @Override protected void hookListeners(View view) {}

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_document, parent, false);
        ButterKnife.bind(this, view);
        // The listener is attached once per inflated view but calls getContent at tap time. After
        // the view is reused for another Document, it reports the Document currently shown.
        view.setOnClickListener(v -> delegate.documentClicked(getContent()));
        return view;
    }

    @Override public void render() {
        name.setText(getContent().rawName);
    }

    public interface Delegate {
        void documentClicked(Document document);
    }
}
