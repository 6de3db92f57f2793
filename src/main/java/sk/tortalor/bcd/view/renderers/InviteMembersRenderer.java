/*
 * Shows a People entry in the attendance row layout with an avatar, a name and accept/reject
 * buttons. Unlike the attendance row, it stores no status on the model. The Delegate both receives
 * taps and answers isAccepted, and redrawButtons asks it on every redraw. A tap notifies the
 * delegate and then redraws, so the highlight follows whatever state the delegate recorded.
 */
package sk.tortalor.bcd.view.renderers;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.People;

public class InviteMembersRenderer extends Renderer<People> {
    private final Delegate delegate;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.accept) ImageView accept;
    @BindView(R.id.reject) ImageView reject;

    public InviteMembersRenderer(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override protected void setUpView(View view) {

    }

    @Override protected void hookListeners(View view) {
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Reuses item_check_attendance_member, so the avatar, name, accept and reject ids must
        // exist in that layout.
        View view = inflater.inflate(R.layout.item_check_attendance_member, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.accept)
    void acceptClicked() {
        delegate.acceptClicked(getContent());
        // The redraw comes after the delegate call so isAccepted can reflect the tap just handled.
        redrawButtons();
    }

    @OnClick(R.id.reject)
    void rejectClicked() {
        delegate.rejectClicked(getContent());
        redrawButtons();
    }

    @Override public void render() {
        People content = getContent();

        // Loads only when the avatar and its url are both non-null. Otherwise any pending load
        // into this view is cancelled and the default picture is set.
        if (content.getAvatar() != null && content.getAvatar().url != null) {
            Picasso.with(getContext())
                    .load(content.getAvatar().url)
                    .placeholder(R.drawable.bcd_hrac_150_dpi)
                    .into(avatar);
        } else {
            Picasso.with(getContext()).cancelRequest(avatar);
            avatar.setImageResource(R.drawable.bcd_hrac_150_dpi);
        }

        name.setText(content.getName());
        redrawButtons();
    }

    private void redrawButtons() {
        accept.setBackgroundColor(Color.TRANSPARENT);
        accept.setImageResource(R.drawable.ic_check_gray);
        reject.setBackgroundColor(Color.TRANSPARENT);
        reject.setImageResource(R.drawable.ic_close_gray);
        // One button is always highlighted. When isAccepted returns false, reject turns red,
        // including for a person the delegate has no record of.
        if (delegate.isAccepted(getContent())) {
            accept.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
            accept.setImageResource(R.drawable.ic_check_white);
        } else {
            reject.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
            reject.setImageResource(R.drawable.ic_close_white);
        }
    }

    /**
     * Owns the accept/reject state for each People entry; the renderer only reports taps and reads
     * back isAccepted.
     */
    public interface Delegate {
        void acceptClicked(People people);

        void rejectClicked(People people);

        boolean isAccepted(People people);
    }
}
